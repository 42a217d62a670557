package com.renvarix.hah.general;

/**
 * Used to know the different states of a player's account.
 */
public enum AccountStatus {
    SIGNED_IN,
    SIGNED_IN_WITH_FIREBASE,
    SIGNED_OUT,
    LOADING,
    /**
     * Distinct from SIGNED_OUT, so an unset status is never read as signed out.
     */
    NOT_SET
}

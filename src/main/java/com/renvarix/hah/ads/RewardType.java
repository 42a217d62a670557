/*
 * Enumerates the kinds of reward outcome, including ad failures, with no behavior attached.
 */
package com.renvarix.hah.ads;

public enum RewardType {
    PICTURE,
    CLUE,
    LETTER,
    SAD_MODE,
    NONE,
    AD_FAILED,
    SAD_AD_FAILED,
    COMPETITION,

}

/*
 * Holds handles for integer resources; each number must be read with Resources.getInteger, not
 * used as the value.
 */
package com.renvarix.hah;

public final class R$integer {
    public static final int gameCompleteMessageFlipInterval = 2131427337;
    public static final int maxUserPalindromeLength = 2131427376;
    public static final int minUserPalindromeLength = 2131427377;
}

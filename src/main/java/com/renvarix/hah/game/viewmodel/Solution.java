/*
 * Enumerates four solution outcomes, carrying no data or behavior.
 */
package com.renvarix.hah.game.viewmodel;

public enum Solution {
    CORRECT,
    WRONG,
    BOGUS_PALINDROME,
    NONE
}

/*
 * Three constants naming letter sound events, with no behavior attached.
 */
package com.renvarix.hah.game.director.enums;

public enum SoundSelector {
    PLACE_LETTER_IN_EMPTY_BOX,
    SWITCH_LETTERS,
    LETTER_REWARDED
}

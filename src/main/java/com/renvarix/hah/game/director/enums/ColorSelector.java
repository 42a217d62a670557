/*
 * Keys for choosing a color palette by touch phase and friend flag.
 */
package com.renvarix.hah.game.director.enums;

public enum ColorSelector {
    ACTION_DOWN_NO_FRIEND,
    ACTION_DOWN_FRIEND,
    ACTION_UP_NO_FRIEND,
    ACTION_UP_FRIEND
}

/*
 * Enumerates the kinds of level selection, plus NONE, without behavior.
 */
package com.renvarix.hah.other;

public enum LevelSelectType {
    GAME_LEVELS,
    PLAYER_LEVELS,
    LANGUAGE_LEVELS,
    NONE
}

/*
 * Passes a letter index to the level repository to reset that letter's info, without passing any
 * level id.
 */
package com.renvarix.hah.game.viewmodel

suspend fun GameViewModel.resetLetterInfoWork(letterIndex: Int) {
    levelRepository.resetLetterInfo(letterIndex)
}

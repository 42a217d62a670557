/*
 * Locks one letter index in the repository, scoped to the current level's id.
 */
package com.renvarix.hah.game.viewmodel

suspend fun GameViewModel.setLetterLockedWork(letterIndex: Int) {
    val levelId = level.value.levelInfo.levelId
    levelRepository.setLetterLocked(letterIndex, levelId)
}

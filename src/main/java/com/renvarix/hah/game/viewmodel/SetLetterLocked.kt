package com.renvarix.hah.game.viewmodel

/**
 * The lock is stored per level, then letters are refreshed to pick it up.
 */
suspend fun LevelViewModel.setLetterLocked(letterIndex: Int) {
    val levelId = levelState.value.levelInfo.levelId
    levelRepository.setLetterLocked(letterIndex, levelId)
    refreshLetters()
}

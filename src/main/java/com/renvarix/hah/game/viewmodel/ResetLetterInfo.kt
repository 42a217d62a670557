package com.renvarix.hah.game.viewmodel

suspend fun LevelViewModel.resetLetterInfo(letterIndex: Int) {
    // Unlike setLetterLocked, takes no level id and refreshes no letters.
    levelRepository.resetLetterInfo(letterIndex)
}

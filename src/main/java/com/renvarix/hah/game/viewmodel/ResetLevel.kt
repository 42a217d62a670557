package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.persistance.level.LevelDao

/**
 * Starts the current level over: its letters are scrambled again and it is back in progress.
 */
internal suspend fun GameViewModel.resetLevelWork() {
    LevelDao.resetInProgressLevel(levelRepository.database, level.value.levelInfo.levelId)
}

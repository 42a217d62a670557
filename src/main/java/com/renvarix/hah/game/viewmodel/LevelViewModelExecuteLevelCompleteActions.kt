/*
 * Completes a level by choosing the next level id, recording completion through LevelDao, storing
 * two settings read from string resources, and logging a level start in the background.
 */
package com.renvarix.hah.game.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.renvarix.hah.R
import com.renvarix.hah.persistance.level.LevelDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun executeLevelCompleteActions(
    willLoadNextLevel: Boolean,
    viewModel: GameViewModel,
    currentLevelId: Int,
    fallbackNextLevelId: Int,
    playerName: String,
) {
    // With willLoadNextLevel the repository finds the next id from the current level's country
    // code; otherwise the caller's fallback id is used.
    val next = if (willLoadNextLevel) {
        val levelFromDb = viewModel.level.value.levelInfo
        viewModel.levelRepository.findNextLevelId(currentLevelId, levelFromDb.countryCode)
    } else {
        fallbackNextLevelId
    }

    LevelDao.levelCompletedActions(currentLevelId, next, playerName, viewModel.levelRepository.database)
    viewModel.levelRepository.insertSetting(viewModel.getApplication<Application>().getString(R.string.sad_mode_interval))
    viewModel.levelRepository.insertSetting(viewModel.getApplication<Application>().getString(R.string.player_centered_scores))

    val currentLevel = viewModel.level.value
    // Only a step of exactly one resets lastLevelId; for example, level 7 to 8 resets it, while a
    // fallback jump from 7 to 12 keeps it.
    if (next - currentLevel.levelInfo.levelId == 1) {
        viewModel.lastLevelId = -1
    }

    // This runs without being awaited, so the function can return before the event is logged.
    viewModel.viewModelScope.launch(Dispatchers.Default) {
        logLevelStart(viewModel)
    }
}

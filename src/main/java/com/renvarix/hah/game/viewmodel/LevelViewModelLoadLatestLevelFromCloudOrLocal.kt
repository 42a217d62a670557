/*
 * Refreshes the level held by the view model, first overwriting local data with a save game if one
 * is given, then reading the first stored level info and sending a display event.
 */
package com.renvarix.hah.game.viewmodel

import androidx.lifecycle.viewModelScope
import com.renvarix.hah.persistance.dto.SaveGame
import game.event.DisplayLevel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun loadLatestLevelFromCloudOrLocal(
    saveGame: SaveGame?,
    viewModel: GameViewModel,
    scope: CoroutineScope,
) {
    if (saveGame == null) {
        LevelUpdateCollector(viewModel).emit(viewModel.levelRepository.observeLevelInfo().first())
    } else {
        viewModel.levelRepository.updateLocalGame(saveGame)
        LevelUpdateCollector(viewModel).emit(viewModel.levelRepository.observeLevelInfo().first())
    }
    // This is launched in the given scope, so the caller does not wait for the channel to accept
    // the event.
    scope.launch {
        viewModel.eventChannel.send(DisplayLevel(viewModel.level.value, viewModel.getProgressAndText()))
    }
}

/**
 * This form uses viewModelScope as that scope.
 */
internal suspend fun GameViewModel.loadLatestLevelFromCloudOrLocalWork(saveGame: SaveGame?) =
    loadLatestLevelFromCloudOrLocal(saveGame, this, viewModelScope)

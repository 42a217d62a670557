package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.persistance.dto.SaveGame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun loadLatestLevelFromCloudOrLocal(
    saveGame: SaveGame?,
    viewModel: LevelViewModel,
    scope: CoroutineScope,
) {
    if (saveGame == null) {
        viewModel.loadLatestLevel()
    } else {
        // The cloud save is stored before loading, so loadLatestLevel reads it.
        viewModel.levelRepository.updateLocalGame(saveGame)
        viewModel.loadLatestLevel()
    }
    // The refresh runs in the caller's scope and is not awaited.
    scope.launch {
        viewModel.refreshLevel()
    }
}

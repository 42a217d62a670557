/*
 * Stores each level from the repository in the view model and announces it once for each new id.
 */
package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.persistance.dto.Level
import game.event.DisplayLevel
import kotlinx.coroutines.flow.FlowCollector

class LevelUpdateCollector(
    private val viewModel: GameViewModel
) : FlowCollector<Level> {

    override suspend fun emit(value: Level) {
        emitLevel(value)
    }
    private suspend fun emitLevel(level: Level) {
        val isLevelIDChanged = level.levelInfo.levelId != viewModel.levelMutable.value.levelInfo.levelId
        viewModel.levelMutable.value = level
        // The check runs after storing because hasValidPuzzle reads levelMutable. An update with
        // the same id replaces the level without sending another DisplayLevel.
        if (viewModel.hasValidPuzzle() && isLevelIDChanged) {
            val (progress, title) = viewModel.getProgressAndText()
            val levelEvent = DisplayLevel(viewModel.levelMutable.value, Pair(progress, title))
            viewModel.eventChannel.send(levelEvent)
        }
    }
}

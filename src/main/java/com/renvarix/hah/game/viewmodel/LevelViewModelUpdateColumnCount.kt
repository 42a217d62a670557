/*
 * Stores a new column count for whichever level the view model holds when this runs.
 */
package com.renvarix.hah.game.viewmodel

private class LevelViewModelUpdateColumnCount(private val viewModel: GameViewModel, private val columnCount: Int) {
    suspend operator fun invoke() {
        with(viewModel.levelRepository.levelDao) {
            updateColumnCount(columnCount, viewModel.level.value.levelInfo.levelId)
        }
    }
}

/**
 * A suspend entry point, so it must be called from a coroutine.
 */
internal suspend fun GameViewModel.updateColumnCountWork(columnCount: Int) = LevelViewModelUpdateColumnCount(this, columnCount)()

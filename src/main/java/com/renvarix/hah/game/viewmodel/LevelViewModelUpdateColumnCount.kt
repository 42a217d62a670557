package com.renvarix.hah.game.viewmodel

private class LevelViewModelUpdateColumnCount(private val viewModel: LevelViewModel, private val columnCount: Int) {
    suspend operator fun invoke() {
        with(viewModel.levelRepository.levelDao) {
            // Stores the column count against the level currently held in viewModel.level.
            updateColumnCount(columnCount, viewModel.level.value.levelInfo.levelId)
        }
    }
}

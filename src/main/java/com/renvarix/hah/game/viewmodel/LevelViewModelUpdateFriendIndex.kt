package com.renvarix.hah.game.viewmodel

private class LevelViewModelUpdateFriendIndex(private val viewModel: LevelViewModel, private val friendIndex: Int, private val otherIndex: Int) {
    suspend operator fun invoke() {
        with(viewModel.levelRepository.levelDao) {
            with(viewModel.mutableLevel.value) {
                // The DAO result becomes the new solution state, with friendIndex passed as the
                // changed position.
                viewModel.updateSolutionState(updateFriendIndex(friendIndex, otherIndex, levelInfo.levelId), friendIndex)
            }
        }
    }
}

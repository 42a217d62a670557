/*
 * Saves a friend index change for the current level through the DAO. The string the DAO returns is
 * then checked again as the player's solution input, with friendIndex reported as the changed
 * index.
 */
package com.renvarix.hah.game.viewmodel

private class LevelViewModelUpdateFriendIndex(private val viewModel: GameViewModel, private val friendIndex: Int, private val otherIndex: Int) {
    suspend operator fun invoke() {
        with(viewModel.levelRepository.levelDao) {
            with(viewModel.levelMutable.value) {
                viewModel.updateSolutionState(updateFriendIndex(friendIndex, otherIndex, levelInfo.levelId), friendIndex)
            }
        }
    }
}

internal suspend fun GameViewModel.updateFriendIndexWork(friendIndex: Int, otherIndex: Int) =
    LevelViewModelUpdateFriendIndex(this, friendIndex, otherIndex)()

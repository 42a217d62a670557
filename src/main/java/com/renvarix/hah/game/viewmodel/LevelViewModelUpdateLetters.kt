/*
 * Writes a letter change for the current level through the DAO. The returned string is then fed
 * back into solution checking.
 */
package com.renvarix.hah.game.viewmodel

private class LevelViewModelUpdateLetters(private val viewModel: GameViewModel,
                                          private val position: Int,
                                          private val secondIndex: Int,
                                          private val oldLetter: Char,
                                          private val newLetter: Char) {
    suspend operator fun invoke() {
        with(viewModel.levelRepository.levelDao) {
            with(viewModel.levelMutable.value) {
                // The level id is read from levelMutable's value at call time. The position
                // becomes the changed index carried in the SolutionResult that updateSolutionState
                // sends.
                viewModel.updateSolutionState(
                        updateLetters(position, secondIndex, oldLetter, newLetter, levelInfo.levelId), position)
            }
        }
    }
}

internal suspend fun GameViewModel.updateLettersWork(position: Int, secondIndex: Int, oldLetter: Char, newLetter: Char) =
    LevelViewModelUpdateLetters(this, position, secondIndex, oldLetter, newLetter)()

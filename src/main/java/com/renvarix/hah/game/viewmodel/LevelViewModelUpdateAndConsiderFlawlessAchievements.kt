/*
 * Updates two flawless-streak counters after a solved level. A full score (score equal to
 * maxScore) increments each counter and unlocks that counter's achievement when the DAO
 * transaction returns true. Any lower score resets both counters instead. The extension function
 * on GameViewModel builds the private class and invokes it at once.
 */
package com.renvarix.hah.game.viewmodel

import android.app.Application
import com.renvarix.hah.R
import com.renvarix.hah.persistance.level.LevelDao
import game.event.SolutionData

private class LevelViewModelUpdateAndConsiderFlawlessAchievements(private val result: SolutionData, private val viewModel: GameViewModel, private val application: Application) {
    suspend operator fun invoke() {
        with(application) {
            with(viewModel.levelRepository) {
                // The same resource strings serve both as database counter keys and as achievement
                // ids, so one name ties each counter to its unlock.
                val achievement5Moves = getString(R.string.achievement_flawless_5)
                val achievement15Moves = getString(R.string.achievement_flawless_15)
                if (result.score == result.maxScore) {
                    if (LevelDao.increaseCountTransaction(database, achievement5Moves))
                        viewModel.unlockAchievement(achievement5Moves)
                    if (LevelDao.increaseCountTransaction(database, achievement15Moves))
                        viewModel.unlockAchievement(achievement15Moves)
                } else {
                    resetIntervalCount(achievement5Moves)
                    resetIntervalCount(achievement15Moves)
                }
            }
        }
    }
}

internal suspend fun GameViewModel.updateAndConsiderFlawlessAchievements(result: SolutionData, application: Application) =
    LevelViewModelUpdateAndConsiderFlawlessAchievements(result, this, application)()

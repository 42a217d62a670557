/*
 * Judges the player's input against the level's solutions and sends the outcome as a
 * SolutionResult on the view model's event channel. Input whose length differs from the last
 * solution's length, after whitespace and hyphens are stripped, is not judged and yields a NONE
 * result with -1 fields. A match with any solution submits the score, records progress and unlocks
 * achievements. An unmatched input that reads the same reversed counts as a bogus palindrome, and
 * anything else is wrong.
 */
package com.renvarix.hah.game.viewmodel

import android.app.Application
import com.renvarix.hah.R
import com.renvarix.hah.persistance.level.LevelProgress
import com.renvarix.hah.persistance.level.LevelDao
import game.event.SolutionData
import game.event.SolutionResult
import ui.levelselect.LanguageUtils

private class LevelViewModelUpdateSolutionState(private val viewModel: GameViewModel,
                                                private val input: String,
                                                private val changedIndex: Int) {
    suspend operator fun invoke() {
        // Only the last solution sets the expected length. For example, "A man-a plan" strips to
        // "Amanaplan", so only 9-character input goes on to be judged.
        val palindromeSolution =
                viewModel.levelMutable.value
                        .solutions.last().palindrome.replace("[\\s-]+".toRegex(), "")
        var finishedResult =
                SolutionData(Solution.NONE, -1, -1, -1, false)
        if (input.length == palindromeSolution.length) {
            // Punctuation is left out when checking whether the input reads the same backwards
            val letters = input.map { if ("^([?!.,\u2019':-]\u2013)".indexOf(it) >= 0) "" else it }.joinToString("")
            val repository = viewModel.levelRepository
            val hintSuggestion = viewModel.getApplication<Application>().getString(R.string.hint_suggestion)
            with(viewModel.levelMutable.value) {
                // maxScore is computed from the level id and puzzle, and the flawless checks
                // compare the level's stored score against it.
                val maxScore = LanguageUtils.calculateScore(levelInfo.levelId, levelInfo.puzzle)
                // The input itself is not stripped, so it matches only when it already lacks
                // whitespace and hyphens. The comparison is case-sensitive.
                val correctSolution = solutions.any { it.palindrome.replace("[\\s-]+".toRegex(), "") == input }
                when {
                    correctSolution -> {
                        SubmitScoreCoroutine(viewModel).run()
                        repository.updateProgress(LevelProgress.INTERMEDIATE, levelInfo.levelId)
                        finishedResult = SolutionData(Solution.CORRECT, changedIndex,
                                viewModel.levelMutable.value.levelInfo.score, maxScore, false)
                        val context = viewModel.getApplication<Application>()
                        viewModel.updateAndConsiderFlawlessAchievements(finishedResult, viewModel.getApplication())
                        val levelId = viewModel.levelMutable.value.levelInfo.levelId
                        // Requires both a level id from 21 to 100 inclusive and a full score. For
                        // example, level 20 solved flawlessly skips this achievement.
                        if (levelId in 21..100 && finishedResult.score == finishedResult.maxScore)
                            viewModel.unlockAchievement(context.getString(R.string.achievement_zero_mistakes))
                        if (viewModel.levelMutable.value.solutions.any { it.palindrome == "LEVEL" })
                            viewModel.unlockAchievement(context.getString(R.string.achievement_complete_level))
                        when (viewModel.levelMutable.value.levelInfo.levelId) {
                            20 -> viewModel.unlockAchievement(context.getString(R.string.achievement_greenhorn))
                            40 -> viewModel.unlockAchievement(context.getString(R.string.achievement_proficient))
                            60 -> viewModel.unlockAchievement(context.getString(R.string.achievement_crackerjack))
                            80 -> viewModel.unlockAchievement(context.getString(R.string.achievement_chief))
                            100 -> viewModel.unlockAchievement(context.getString(R.string.achievement_authority))
                        }
                        UnlockLinguistAchievementCoroutine(viewModel).run()
                        // Clears the hint-suggestion counter that both failing branches increase.
                        repository.resetIntervalCount(hintSuggestion)
                        logLevelEnd(viewModel)
                    }
                    // Reached only when no solution matched. The reversal check is case-sensitive,
                    // so "abba" lands here while "Abba" falls through to WRONG.
                    letters == letters.reversed() -> {
                        // The Boolean returned by the counter transaction becomes the result's
                        // hint badge flag.
                        val showHintsBadge = LevelDao.increaseCountTransaction(repository.database, hintSuggestion)
                        finishedResult = SolutionData(Solution.BOGUS_PALINDROME, changedIndex,
                                viewModel.levelMutable.value.levelInfo.score, maxScore, showHintsBadge)
                        viewModel.unlockAchievement(viewModel.getApplication<Application>().getString(R.string.achievement_wrong_palindrome))
                    }
                    else -> {
                        val showHintsBadge = LevelDao.increaseCountTransaction(repository.database, hintSuggestion)
                        finishedResult = SolutionData(Solution.WRONG, changedIndex,
                                viewModel.levelMutable.value.levelInfo.score, maxScore, showHintsBadge)
                    }
                }
            }
        }
        // Sent on every path, including the unjudged NONE case, together with whether the current
        // level is the last.
        viewModel.eventChannel.send(SolutionResult(finishedResult, viewModel.isLastLevel()))
    }
}

internal suspend fun GameViewModel.updateSolutionState(input: String, changedIndex: Int) =
    LevelViewModelUpdateSolutionState(this, input, changedIndex)()

/*
 * Sends a level_end analytics event with the level id, the first solution's palindrome, and the
 * score as a share of the full score for that level and puzzle.
 */
package com.renvarix.hah.game.viewmodel

import android.os.Bundle
import ui.levelselect.LanguageUtils
import kotlin.collections.first

internal suspend fun logLevelEnd(viewModel: GameViewModel) {
    val bundle = Bundle()

    val levelEntity = viewModel.level.value
    val fullScore =
        LanguageUtils.calculateScore(viewModel.level.value.levelInfo.levelId, levelEntity.levelInfo.puzzle)
    // This is a float division, so a score of 150 out of a full 200 gives 0.75.
    val scoreRatio =
        levelEntity.levelInfo.score.toFloat() / fullScore
    bundle.putInt("level", viewModel.level.value.levelInfo.levelId)
    bundle.putFloat("score_to_max_ratio", scoreRatio)
    bundle.putString(
        "level_solution",
        viewModel.level.value.solutions.first().palindrome
    )
    viewModel.analytics.logEvent(
        "level_end",
        bundle
    )
}

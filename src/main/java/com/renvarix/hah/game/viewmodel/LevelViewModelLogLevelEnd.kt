package com.renvarix.hah.game.viewmodel

import android.os.Bundle
import com.renvarix.hah.persistance.dto.Level
import com.renvarix.hah.persistance.dto.Solution
import scoring.getMaxScoreBasedOnPuzzle
import kotlin.collections.first

internal suspend fun logLevelEnd(viewModel: LevelViewModel) {
    val bundle = Bundle()

    val levelEntity = viewModel.state.value as Level
    val fullScore =
        getMaxScoreBasedOnPuzzle((viewModel.state.value as Level).levelInfo.levelId, levelEntity.levelInfo.puzzle)
    // Float division of score by max: 150 of 200 gives 0.75.
    val scoreRatio =
        levelEntity.levelInfo.score.toFloat() / fullScore
    bundle.putInt("level", (viewModel.state.value as Level).levelInfo.levelId)
    bundle.putFloat("score_to_max_ratio", scoreRatio)
    bundle.putString(
        "level_solution",
        ((viewModel.state.value as Level).solutions.first() as Solution).palindrome
    )
    viewModel.analytics.a(
        bundle,
        "level_end"
    )
}

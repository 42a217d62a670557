package com.renvarix.hah.game.viewmodel

import android.os.Bundle
import com.renvarix.hah.persistance.dto.Level
import com.renvarix.hah.persistance.dto.Solution
import ui.levelselect.LanguageUtils
import kotlin.collections.first

internal suspend fun logLevelEnd(viewModel: GameViewModel) {
    val bundle = Bundle()

    val levelEntity = viewModel.level.value as Level
    val fullScore =
        LanguageUtils.calculateScore((viewModel.level.value as Level).levelInfo.levelId, levelEntity.levelInfo.puzzle)
    // Float division of score by max: 150 of 200 gives 0.75.
    val scoreRatio =
        levelEntity.levelInfo.score.toFloat() / fullScore
    bundle.putInt("level", (viewModel.level.value as Level).levelInfo.levelId)
    bundle.putFloat("score_to_max_ratio", scoreRatio)
    bundle.putString(
        "level_solution",
        ((viewModel.level.value as Level).solutions.first() as Solution).palindrome
    )
    viewModel.analytics.logEvent(
        "level_end",
        bundle
    )
}

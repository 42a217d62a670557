/*
 * Sends a level_start analytics event that carries the current level id and its first solution's
 * palindrome.
 */
package com.renvarix.hah.game.viewmodel

import androidx.core.os.bundleOf
import kotlin.collections.first

internal suspend fun logLevelStart(viewModel: GameViewModel) {
    viewModel.analytics.logEvent(
        "level_start",
        bundleOf(
            "level" to viewModel.level.value.levelInfo.levelId,
            "level_solution" to viewModel.level.value.solutions.first().palindrome
        )
    )
}

package com.renvarix.hah.game.viewmodel

import androidx.core.os.bundleOf
import com.renvarix.hah.persistance.dto.Level
import kotlin.collections.first

/**
 * Uses the same level and level_solution keys as level_end. The solutions list must not be empty.
 */
internal suspend fun logLevelStart(viewModel: LevelViewModel) {
    viewModel.analytics.a(
        bundleOf(
            "level" to (viewModel.state.value as Level).levelInfo.levelId,
            "level_solution" to (viewModel.state.value as Level).solutions.first().palindrome
        ),
        "level_start"
    )
}

package com.renvarix.hah.game.viewmodel

import androidx.core.os.bundleOf
import com.renvarix.hah.ads.RewardType

/**
 * Throws if the level has no solutions, because only the first solution's palindrome is logged.
 */
suspend fun LevelViewModel.logPremiumHintUsage(rewardType: RewardType) {
    val levelId = levelState.value.levelInfo.levelId
    val currentSolution = levelRepository.getCurrentSolution(levelId)
    analytics.logEvent(
        bundleOf(
            "hint_type" to rewardType.name,
            "level" to levelId,
            "current_solution" to currentSolution,
            "level_solution" to levelState.value.solutions.first().palindrome,
            "value" to 1
        ),
        "premium_hint_usage"
    )
}

/*
 * Logs a premium hint use to analytics with the reward type, the level id, the stored current
 * solution and the first solution's palindrome.
 */
package com.renvarix.hah.game.viewmodel

import androidx.core.os.bundleOf
import com.renvarix.hah.ads.RewardType

suspend fun GameViewModel.logPremiumHintUsageWork(rewardType: RewardType) {
    val levelId = level.value.levelInfo.levelId
    val currentSolution = levelRepository.getCurrentSolution(levelId)
    // The level needs at least one solution, because first() throws on an empty list.
    analytics.logEvent(
        "premium_hint_usage",
        bundleOf(
            "hint_type" to rewardType.name,
            "level" to levelId,
            "current_solution" to currentSolution,
            "level_solution" to level.value.solutions.first().palindrome,
            "value" to 1
        )
    )
}

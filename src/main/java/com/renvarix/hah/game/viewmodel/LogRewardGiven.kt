/*
 * Logs a granted ad reward to analytics, with the same level and solution fields as the premium
 * hint event.
 */
package com.renvarix.hah.game.viewmodel

import androidx.core.os.bundleOf
import com.renvarix.hah.ads.RewardType

suspend fun GameViewModel.logRewardGivenWork(rewardType: RewardType) {
    val levelId = level.value.levelInfo.levelId
    val currentSolution = levelRepository.getCurrentSolution(levelId)
    // Each event carries a constant value of 1, and an empty solutions list makes first() throw.
    analytics.logEvent(
        "reward_given",
        bundleOf(
            "reward_ad_type" to rewardType.name,
            "level" to levelId,
            "current_solution" to currentSolution,
            "level_solution" to level.value.solutions.first().palindrome,
            "value" to 1
        )
    )
}

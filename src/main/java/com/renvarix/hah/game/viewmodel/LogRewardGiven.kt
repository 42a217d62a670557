package com.renvarix.hah.game.viewmodel

import androidx.core.os.bundleOf
import com.renvarix.hah.ads.RewardType

/**
 * Same fields as premium_hint_usage but keyed reward_ad_type; first() throws when the level has no
 * solutions.
 */
suspend fun LevelViewModel.logRewardGiven(rewardType: RewardType) {
    val levelId = levelState.value.levelInfo.levelId
    val currentSolution = levelRepository.getCurrentSolution(levelId)
    analytics.logEvent(
        bundleOf(
            "reward_ad_type" to rewardType.name,
            "level" to levelId,
            "current_solution" to currentSolution,
            "level_solution" to levelState.value.solutions.first().palindrome,
            "value" to 1
        ),
        "reward_given"
    )
}

package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.general.AccountStatus
import events.AchievementUnlock

internal class UnlockAchievementCoroutine(private val viewModel: LevelViewModel, private val achievementId: String) {
    suspend fun run() {
        // Unlocks are sent only for signed-in statuses. For any other status the achievement is
        // dropped and not kept for later.
        if (setOf(AccountStatus.SIGNED_IN, AccountStatus.SIGNED_IN_WITH_FIREBASE).contains(viewModel.accountStatus.value))
            viewModel.achievementEvents.send(AchievementUnlock(achievementId))
    }
}

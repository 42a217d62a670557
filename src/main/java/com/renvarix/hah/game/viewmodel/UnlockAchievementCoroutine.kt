/*
 * Sends an UnlockAchievement event for the given id only when the account is SIGNED_IN or
 * SIGNED_IN_WITH_FIREBASE, and any other status drops it. The extension function below wraps this
 * in one suspending call on GameViewModel.
 */
package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.general.AccountStatus
import game.event.UnlockAchievement

internal class UnlockAchievementCoroutine(private val viewModel: GameViewModel, private val achievementId: String) {
    suspend fun run() {
        if (setOf(AccountStatus.SIGNED_IN, AccountStatus.SIGNED_IN_WITH_FIREBASE).contains(viewModel.accountStatus.value))
            viewModel.playServicesChannel.send(UnlockAchievement(achievementId))
    }
}

internal suspend fun GameViewModel.unlockAchievementWork(achievementId: String) = UnlockAchievementCoroutine(this, achievementId).run()

/*
 * Sends a score submission to the play services channel, but only while the account status is
 * SIGNED_IN or SIGNED_IN_WITH_FIREBASE. The score comes from the level repository for the current
 * level's id and country code. The event carries that score, two flags derived from the level id,
 * and the country code.
 */
package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.general.AccountStatus
import game.event.SubmitScore

internal class SubmitScoreCoroutine(private val viewModel: GameViewModel) {
    suspend fun run() {
        // Any other status skips both the repository score lookup and the send, so nothing is
        // queued for signed-out players.
        if (setOf(AccountStatus.SIGNED_IN, AccountStatus.SIGNED_IN_WITH_FIREBASE).contains(viewModel.accountStatus.value))
            viewModel.levelRepository.run {
                val levelId = viewModel.level.value.levelInfo.levelId
                val countryCode = viewModel.level.value.levelInfo.countryCode
                // Regular means ids 1001..9999 and user means above 10000, so 10000 and ids up to
                // 1000 are neither.
                getTotalUpdatedScore(levelId, countryCode).let { score ->
                    viewModel.level.value.run {
                        // Worked flags: level id 5000 sends true and false, while id 20000 sends
                        // false and true.
                        viewModel.playServicesChannel.send(SubmitScore(
                                score,
                                levelInfo.levelId in 1001..9999, // isRegularLevel
                                levelInfo.levelId > 10000, // isUserLevel
                                levelInfo.countryCode
                        ))
                    }
                }
            }
    }
}

/*
 * Pushes the local save game and the repository's latest timestamp to the Play Services channel,
 * but only when the account is signed in.
 */
package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.general.AccountStatus
import com.renvarix.hah.persistance.level.LevelDao
import game.event.SaveGameEvent

suspend fun GameViewModel.saveGameImmediatelyWork() {
    // Saves are only synced for signed-in accounts
    if (accountStatus.value !in listOf(
            AccountStatus.SIGNED_IN,
            AccountStatus.SIGNED_IN_WITH_FIREBASE
        )
    ) return
    // This call may suspend until the channel accepts the event.
    playServicesChannel.send(SaveGameEvent(LevelDao.getLocalSaveGame(levelRepository.database), levelRepository.getMaximumTimestamp()))
}

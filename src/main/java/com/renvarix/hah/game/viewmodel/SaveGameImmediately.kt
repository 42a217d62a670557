package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.general.AccountStatus
import events.SaveGameEvent

/**
 * Any other status, NONE included, returns here, so no save event is sent.
 */
suspend fun LevelViewModel.saveGameImmediately() {
    // Saves are only synced for signed-in accounts
    if (accountStatus.value !in listOf(
            AccountStatus.SIGNED_IN,
            AccountStatus.SIGNED_IN_WITH_FIREBASE
        )
    ) return
    val saveGame = levelRepository.currentSaveGame()
    val localId = levelRepository.latestSaveId()
    saveGameEvents.send(SaveGameEvent(saveGame, localId))
}

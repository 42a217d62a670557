package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.general.AccountStatus
import game.event.SignInChange

suspend fun GameViewModel.setAccountStatusWork(accountStatus: AccountStatus) {
    // Statuses not listed here, such as SIGNED_IN_WITH_FIREBASE, do nothing.
    when (accountStatus) {
        // Signing in to Play Games loads the cloud save (the status is already stored here).
        AccountStatus.SIGNED_IN -> {
            playServicesChannel.send(SignInChange.signIn)
        }

        else -> Unit
    }
}

package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.general.AccountStatus
import game.event.SignInChange

suspend fun GameViewModel.setAccountStatusWork(accountStatus: AccountStatus) {
    // Statuses not listed here, such as SIGNED_IN_WITH_FIREBASE, do nothing.
    when (accountStatus) {
        // this.accountStatus is the stored status, which the parameter shadows; a repeated
        // SIGNED_IN sends no Refresh.
        AccountStatus.SIGNED_IN -> if (this.accountStatus.value != AccountStatus.SIGNED_IN) {
            eventChannel.send(SignInChange.signIn)
        }

        else -> Unit
    }
}

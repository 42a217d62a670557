package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.general.AccountStatus
import events.Loaded
import events.Prompt
import events.Refresh

suspend fun LevelViewModel.setAccountStatus(accountStatus: AccountStatus) {
    // Statuses not listed here, such as SIGNED_IN_WITH_FIREBASE, do nothing.
    when (accountStatus) {
        AccountStatus.NONE -> saveGameEvents.send(Refresh)
        // this.accountStatus is the stored status, which the parameter shadows; a repeated
        // SIGNED_IN sends no Refresh.
        AccountStatus.SIGNED_IN -> if (this.accountStatus.value != AccountStatus.SIGNED_IN) {
            saveGameEvents.send(Refresh)
        }

        AccountStatus.NO_GOOGLE_ACCOUNT -> if (!isLinkedAccount()) {
            linkAccount()
        }

        // Unlinked accounts get a prompt; linked ones load the account pair.
        AccountStatus.SIGNED_OUT_OF_FIREBASE -> if (!isLinkedAccount()) {
            accountEvents.send(Prompt)
        } else {
            val accountPair = fetchAccountPair()
            accountEvents.send(Loaded(levelState.value, accountPair))
        }

        else -> Unit
    }
}

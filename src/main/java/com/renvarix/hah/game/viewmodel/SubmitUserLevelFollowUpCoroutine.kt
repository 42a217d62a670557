package com.renvarix.hah.game.viewmodel

import androidx.lifecycle.viewModelScope
import game.event.ConfirmChoice
import kotlinx.coroutines.launch

internal class SubmitUserLevelFollowUpCoroutine(private val viewModel: GameViewModel) {
    // Launches run in the view model's scope, as the Firestore failure listener does.
    fun launch() = viewModel.viewModelScope.launch { run() }

    suspend fun run() {
        // This sends only Reset. It does no repository work and checks no account status.
        viewModel.userLevelEvents.send(ConfirmChoice.declined)
    }
}

package com.renvarix.hah.game.viewmodel

import events.LevelEvent

internal class SubmitUserLevelFollowUpCoroutine(private val viewModel: LevelViewModel) {
    suspend fun run() {
        // This sends only Reset. It does no repository work and checks no account status.
        viewModel.userLevelEvents.send(LevelEvent.Reset)
    }
}

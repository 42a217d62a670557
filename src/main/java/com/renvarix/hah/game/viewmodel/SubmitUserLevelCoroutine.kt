package com.renvarix.hah.game.viewmodel

import events.LevelEvent
import java.time.Instant

internal class SubmitUserLevelCoroutine(private val viewModel: LevelViewModel) {
    suspend fun run() {
        viewModel.levelRepository.run {
            // Stale rows are deleted, using the current time in epoch millis, before Refresh is
            // sent, so the reload no longer sees them.
            levelDao.deleteStale(Instant.now().toEpochMilli())
            viewModel.userLevelEvents.send(LevelEvent.Refresh)
        }
    }
}

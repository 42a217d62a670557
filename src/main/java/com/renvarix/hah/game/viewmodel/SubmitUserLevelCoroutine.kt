package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.persistance.dto.Interval
import game.event.ConfirmChoice
import java.time.Instant

internal class SubmitUserLevelCoroutine(private val viewModel: GameViewModel) {
    suspend fun run() {
        viewModel.levelRepository.run {
            // The submission time, in epoch millis, is stored before the outcome is sent; the
            // stages screen allows the next submission 24 hours later.
            levelDao.updateInterval(Interval("last_submission", timestamp = Instant.now().toEpochMilli()))
            viewModel.userLevelEvents.send(ConfirmChoice.confirmed)
        }
    }
}

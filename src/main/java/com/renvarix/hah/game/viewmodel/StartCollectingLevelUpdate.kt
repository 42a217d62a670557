/*
 * Records a new session id, then feeds level info updates to a LevelUpdateCollector.
 */
package com.renvarix.hah.game.viewmodel

import util.newSessionId

suspend fun LevelViewModel.startCollectingLevelUpdate() {
    val sessionId = newSessionId()
    levelRepository.recordSession(sessionId)
    // Runs until the observed stream ends or the calling coroutine is cancelled.
    levelRepository.observeLevelInfo().collect(LevelUpdateCollector(this))
}

package com.renvarix.hah.game.viewmodel

suspend fun LevelViewModel.resetIntervalCount(key: String) {
    // Passes straight to the repository; no view state is refreshed afterwards.
    levelRepository.resetIntervalCount(key)
}

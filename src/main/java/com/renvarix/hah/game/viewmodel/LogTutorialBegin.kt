package com.renvarix.hah.game.viewmodel

import android.os.Bundle

suspend fun LevelViewModel.logTutorialBegin() {
    // Sends the event with no parameters; Bundle(0) only sets the starting capacity.
    analytics.logEvent(Bundle(0), "tutorial_begin")
}

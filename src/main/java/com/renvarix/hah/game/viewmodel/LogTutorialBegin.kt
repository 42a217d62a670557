/*
 * Sends the tutorial_begin analytics event.
 */
package com.renvarix.hah.game.viewmodel

import android.os.Bundle

suspend fun GameViewModel.logTutorialBeginWork() {
    // The bundle is empty, so the event carries no parameters.
    analytics.logEvent("tutorial_begin", Bundle(0))
}

/*
 * Logs an analytics event named name with no parameters.
 */
package com.renvarix.hah.game.viewmodel

import android.os.Bundle

internal fun GameViewModel.logCompetitionRelatedEventWork(name: String) {
    analytics.logEvent(name, Bundle(0))
}

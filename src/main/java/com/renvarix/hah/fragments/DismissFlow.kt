package com.renvarix.hah.fragments

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay

internal class DismissFlow(
    private val fragment: SubmissionFragment,
) {
    // Launches run in the screen's lifecycle scope, to go on while the screen is started.
    fun launchWhenStarted() = fragment.lifecycleScope.launchWhenStarted { run() }

    suspend fun run() {
        // Keeps the last state visible for one second; state-loss dismissal avoids throwing after
        // state is saved.
        delay(1000)
        fragment.dismissAllowingStateLoss()
    }
}

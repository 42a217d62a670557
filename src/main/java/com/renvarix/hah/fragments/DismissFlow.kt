package com.renvarix.hah.fragments

import kotlinx.coroutines.delay

internal class DismissFlow(
    private val fragment: SubmissionFragment,
) {
    suspend fun run() {
        // Keeps the last state visible for one second; state-loss dismissal avoids throwing after
        // state is saved.
        delay(1000)
        fragment.dismissAllowingStateLoss()
    }
}

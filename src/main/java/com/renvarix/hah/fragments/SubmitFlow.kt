package com.renvarix.hah.fragments

import androidx.lifecycle.lifecycleScope
import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class SubmitFlow(
    private val fragment: SubmissionFragment,
) {
    // Launches run in the screen's lifecycle scope, to go on while the screen is started.
    fun launchWhenStarted() = fragment.lifecycleScope.launchWhenStarted { run(this) }

    suspend fun run(scope: CoroutineScope) {
        with(fragment) {
            // Hide the input and submit row, then flip to the next view before waiting on state.
            binding.answerLayout.visibility = View.GONE
            binding.submitRow.visibility = View.GONE
            binding.flipper.showNext()
            val viewModel = fragment.viewModel
            // Suspends here for as long as submissionState keeps emitting.
            viewModel.submissionState.collect(SubmissionStateHandler(fragment, scope))
        }
    }
}

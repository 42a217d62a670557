package com.renvarix.hah.fragments

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class SubmitFlow(
    private val fragment: SubmissionFragment,
) {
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

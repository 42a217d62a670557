/*
 * Turns the typed answer into a new player level and writes it to the Firestore playerLevels
 * collection. The write is asynchronous: run returns as soon as it starts, and the result reaches
 * the view model only through the success and failure listeners.
 */
package com.renvarix.hah.fragments

import androidx.lifecycle.lifecycleScope
import com.google.firebase.firestore.FieldValue
import com.renvarix.hah.game.viewmodel.SubmitFailureListener
import com.renvarix.hah.game.viewmodel.SubmitSuccessListener
import ui.levelselect.LanguageConfig

internal class SubmitRequest(
    private val fragment: SubmissionFragment,
) {
    // Launches run in the screen's lifecycle scope, to go on while the screen is started.
    fun launchWhenStarted() = fragment.lifecycleScope.launchWhenStarted { run() }

    suspend fun run() {
        with(fragment) {
            val viewModel = fragment.viewModel
            val answer = binding.answerLayout.editText?.text.toString()
            // Every hint starts out as a placeholder, one per language plus a default one
            val hintMap =
                LanguageConfig.languageNames.entries.map { (code) -> "hint_$code" to "[FILL_HERE]" }
                    .toMap() +
                    mapOf("hint" to "[FILL_HERE]")
            // The uppercased answer is both the palindrome and the only key of solutionToCategory,
            // which maps to the placeholder hints. The server fills in the timestamp when the
            // write lands.
            val upload =
                hashMapOf(
                    "isFeatured_v3" to false,
                    "levelId" to -1337,
                    "palindrome" to answer.uppercase(),
                    "player" to viewModel.author,
                    "solutionToCategory" to hashMapOf(answer.uppercase() to hintMap),
                    "countryCode" to viewModel.selectedLanguage.first,
                    "timestamp" to FieldValue.serverTimestamp(),
                )
            // add creates a document with a generated ID on every call, so each run uploads a
            // separate level.
            viewModel.firestore.collection("playerLevels")
                .add(upload)
                .addOnSuccessListener(SubmitSuccessListener(viewModel)::invoke)
                .addOnFailureListener(SubmitFailureListener(viewModel))
        }
    }
}

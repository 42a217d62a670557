/*
 * Unlocks a per-country linguist achievement once the current level's country has exactly ten
 * levels whose progress is REPLAY or INTERMEDIATE. The achievement id is a string resource chosen
 * by the level's country code and read through the application's resources. That id is then passed
 * to the view model's unlockAchievement.
 */
package com.renvarix.hah.game.viewmodel

import android.app.Application
import com.renvarix.hah.R
import com.renvarix.hah.persistance.level.LevelProgress

internal class UnlockLinguistAchievementCoroutine(private val viewModel: GameViewModel) {

    /**
     * Example: eight REPLAY and two INTERMEDIATE levels for "fr" count as 10 and unlock the French
     * achievement. Levels with any other progress value are not counted, so nine counted levels
     * plus any number of others unlock nothing.
     */
    suspend fun run() {
        // The application context supplies the resources that turn R.string ids into the
        // achievement id strings.
        val resources = viewModel.getApplication<Application>().applicationContext.resources
        // This needs an exact match, so the message appears when the count is 10 and not again at
        // 11 or later.
        if (viewModel.levelRepository.getLevelsForCountry(viewModel.level.value.levelInfo.countryCode)
                .count { it.progress == LevelProgress.REPLAY || it.progress == LevelProgress.INTERMEDIATE } == 10) {
            // Codes outside this list unlock nothing even when ten levels are counted. Each branch
            // resolves its own string resource and forwards the result unchanged.
            when (viewModel.level.value.levelInfo.countryCode) {
                "cn" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_chinese_linguist)) // Chinese
                "nl" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_dutch_linguist)) // Dutch
                "et" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_estonian_linguist)) // Estonian
                "fi" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_finnish_linguist)) // Finnish
                "fr" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_french_linguist)) // French
                "de" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_german_linguist)) // German
                "id" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_indonesian_linguist)) // Indonesian
                "it" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_italian_linguist)) // Italian
                "ja" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_japanese_linguist)) // Japanese
                "ko" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_korean_linguist)) // Korean
                "pl" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_polish_linguist)) // Polish
                "pt" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_portuguese_linguist)) // Portuguese
                "ro" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_romanian_linguist)) // Romanian
                "es" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_spanish_linguist)) // Spanish
                "sv" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_swedish_linguist)) // Swedish
                "tr" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_turkish_linguist)) // Turkish
                "uk" -> viewModel.unlockAchievement(resources.getString(R.string.achievement_ukrainian_linguist)) // Ukrainian
                else -> {}
            }
        }
    }
}

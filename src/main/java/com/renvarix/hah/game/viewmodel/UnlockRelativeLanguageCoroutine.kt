package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.R
import com.renvarix.hah.persistance.dto.Level

/**
 * Shows a linguist achievement message for the current level's country code once
 * languageLevelCount reaches the threshold.
 */
internal class UnlockRelativeLanguageCoroutine(private val viewModel: LevelViewModel) {

    suspend fun run() {
        val resources = viewModel.application.applicationContext.resources
        // This needs an exact match, so the message appears when the count is 10 and not again at
        // 11 or later. currentLevel must hold a Level, or the cast below throws.
        if (viewModel.languageLevelCount == 10) {
            // Codes not listed, including "gb" and empty codes, fall through to the empty else and
            // show no message.
            when ((viewModel.currentLevel.value as Level).levelInfo.countryCode) {
                "cn" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_chinese_linguist)) // Chinese
                "nl" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_dutch_linguist)) // Dutch
                "et" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_estonian_linguist)) // Estonian
                "fi" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_finnish_linguist)) // Finnish
                "fr" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_french_linguist)) // French
                "de" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_german_linguist)) // German
                "id" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_indonesian_linguist)) // Indonesian
                "it" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_italian_linguist)) // Italian
                "ja" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_japanese_linguist)) // Japanese
                "ko" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_korean_linguist)) // Korean
                "pl" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_polish_linguist)) // Polish
                "pt" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_portuguese_linguist)) // Portuguese
                "ro" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_romanian_linguist)) // Romanian
                "es" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_spanish_linguist)) // Spanish
                "sv" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_swedish_linguist)) // Swedish
                "tr" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_turkish_linguist)) // Turkish
                "uk" -> viewModel.showAchievementMessage(resources.getString(R.string.achievement_ukrainian_linguist)) // Ukrainian
                else -> {}
            }
        }
    }
}

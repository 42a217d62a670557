/*
 * Holds one level's saved state, including the puzzle text, reward flags, progress, current and
 * best scores, and modification time, stored with kotlinx.serialization.
 */
package com.renvarix.hah.persistance.dto

import androidx.annotation.Keep
import com.renvarix.hah.persistance.level.LevelProgress
import kotlinx.serialization.Serializable

/**
 * Fields that have defaults may be missing from decoded input.
 */
@Serializable
@Keep
data class LevelData(
    val levelId: Int,
    var puzzle: String,
    val categoryRewarded: Boolean,
    val pictureRewarded: Boolean = false,
    val countryCode: String = "gb",
    val progress: LevelProgress,
    val score: Int,
    val bestScore: Int,
    val timeModified: Long,
    val author : String = "NewVersion",
    val columnCount :Int = 7,
)

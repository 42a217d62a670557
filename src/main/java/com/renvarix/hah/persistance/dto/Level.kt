/*
 * Holds one level: its data, the properties of its letters and its solutions, with equality and
 * hash over all three so that two levels with the same content compare equal.
 */
package com.renvarix.hah.persistance.dto

import androidx.annotation.Keep
import com.renvarix.hah.persistance.level.LevelProgress
import kotlinx.serialization.Serializable

@Keep
@Serializable
class Level (val levelInfo: LevelData, val lettersProperties: List<LetterProperties>, val solutions: List<Solution>) {
    /**
     * Placeholder level with id 0 and no letters or solutions, used as the starting value before
     * real data arrives.
     */
    constructor(): this(LevelData(0, "_EMPTY_CONSTRUCTOR_", categoryRewarded = false, pictureRewarded = false, countryCode = "gb", progress = LevelProgress.IN_PROGRESS, 0, 0, 0L, "", 7), listOf(), listOf())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check means an instance of any subclass never equals a Level.
        if (javaClass != other?.javaClass) return false

        other as Level

        if (levelInfo != other.levelInfo) return false
        if (lettersProperties != other.lettersProperties) return false
        if (solutions != other.solutions) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three hashes with the usual multiplier 31, matching the properties compared
        // in equals.
        var result = levelInfo.hashCode()
        result = 31 * result + lettersProperties.hashCode()
        result = 31 * result + solutions.hashCode()
        return result
    }
}

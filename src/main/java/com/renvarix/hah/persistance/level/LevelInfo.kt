/*
 * Serializable record pairing a level number with nested string-keyed maps, kept from code
 * shrinking.
 */
package com.renvarix.hah.persistance.level

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LevelInfo(
    val nr: Int,
    val solutionToCategory: Map<String, Map<String, String>>
)

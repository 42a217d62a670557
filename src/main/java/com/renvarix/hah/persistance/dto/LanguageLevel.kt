/*
 * Serializable holder of a two-level string map, kept by @Keep during code shrinking.
 */
package com.renvarix.hah.persistance.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LanguageLevel(
    val solutionToCategory: Map<String, Map<String, String>>
)

/*
 * Serializable level holding a number plus a nested string map, looked up first by solution key.
 */
package com.renvarix.hah.persistance.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RegularLevel(val nr: Long, val solutionToCategory: Map<String, Map<String, String>>, val author :String="")

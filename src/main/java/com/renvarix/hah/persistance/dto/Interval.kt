/*
 * Serializable named counter holding a current count, a limit and a timestamp defaulting to -1.
 */
package com.renvarix.hah.persistance.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Interval(
    val name: String,
    val currentCount: Int = 0,
    val limitCount: Int = 0,
    val timestamp: Long = -1
)

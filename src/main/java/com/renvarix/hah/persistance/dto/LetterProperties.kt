/*
 * Serializable description of one letter: two ids, two indices, the character itself and a locked
 * flag.
 */
package com.renvarix.hah.persistance.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LetterProperties(
    val infoId: Int,
    val ownerId: Int,
    val homeIndex: Int,
    val friendIndex: Int,
    val letter: Char,
    val locked: Boolean
)

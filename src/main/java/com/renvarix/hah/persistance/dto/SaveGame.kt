/*
 * Whole saved game as lists of Level and Interval entries plus an identity hash, with equality
 * comparing all three.
 */
package com.renvarix.hah.persistance.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SaveGame(val game: List<Level>, val interval: List<Interval>, val dbIdentityHash: String = "") {

    // Equal only to instances of exactly this class, not to subclasses
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also returns false for null, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as SaveGame

        // Lists match only with equal elements in the same order.
        if (game != other.game) return false
        if (interval != other.interval) return false
        if (dbIdentityHash != other.dbIdentityHash) return false

        return true
    }
}

/*
 * Describes one palindrome entry with a base hint, optional per-language hints and a solved flag,
 * decodable with kotlinx serialization and kept intact by shrinkers through Keep.
 */
package com.renvarix.hah.persistance.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Each per-language hint defaults to empty, so input without those keys still decodes, while
 * solutionId, parentId, palindrome, hint and solved must always be present.
 */
@Serializable
@Keep
data class Solution(
    val solutionId: Int,
    val parentId : Int,
    val palindrome: String,
    val hint: String,
    val hint_cn: String = "",
    val hint_de: String = "",
    val hint_es: String = "",
    val hint_et: String = "",
    val hint_fi: String = "",
    val hint_fr: String = "",
    val hint_id: String = "",
    val hint_it: String = "",
    val hint_ja: String = "",
    val hint_ko: String = "",
    val hint_nl: String = "",
    val hint_pl: String = "",
    val hint_pt: String = "",
    val hint_ro: String = "",
    val hint_sv: String = "",
    val hint_tr: String = "",
    val hint_uk: String = "",

    val solved: Boolean
)

/*
 * Settings for a promo dialog; every field is nullable and null by default, so any may be missing.
 */
package com.renvarix.hah.persistance.dto

import androidx.annotation.Keep

@Keep
data class PromoDialogData(
    @JvmField val activated: Boolean? = null,
    val levelIds: List<Int>? = null,
    val link: String? = null,
    val picturePath: String? = null,
    val text: String? = null,
    val title: String? = null
)

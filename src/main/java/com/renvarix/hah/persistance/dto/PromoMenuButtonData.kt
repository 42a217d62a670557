/*
 * Settings for a promo menu button; each field is nullable and null by default.
 */
package com.renvarix.hah.persistance.dto

import androidx.annotation.Keep

@Keep
data class PromoMenuButtonData(
    @JvmField val activated: Boolean? = null,
    val link: String? = null,
    val title: String? = null
)

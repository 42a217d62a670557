package com.renvarix.hah.general

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide reward state: each emits true when the category or the picture hint was rewarded.
 */
object AppContainer {
    val categoryRewardedState = MutableSharedFlow<Boolean>(1)
    val imageRewardedState = MutableSharedFlow<Boolean>(1)
}

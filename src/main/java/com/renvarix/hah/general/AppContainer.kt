package com.renvarix.hah.general

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide reward events: each emits true when the category or the picture hint of the current
 * level was rewarded; GeneralViewModel stores it for the level. No replay: a later collector does
 * not take an earlier level's reward.
 */
object AppContainer {
    val categoryRewardedState = MutableSharedFlow<Boolean>()
    val imageRewardedState = MutableSharedFlow<Boolean>()
}

/*
 * Each invocation launches SubmitUserLevelCoroutine in the view model's scope, so a plain callback
 * can start suspending work.
 */
package com.renvarix.hah.game.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SubmitSuccessListener(private val viewModel: GameViewModel) : (Any?) -> Unit {
    override fun invoke(levelData: Any?) {
        viewModel.viewModelScope.launch {
            SubmitUserLevelCoroutine(viewModel).run()
        }
    }
}

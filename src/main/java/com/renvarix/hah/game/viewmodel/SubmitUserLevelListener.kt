package com.renvarix.hah.game.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The levelData argument is ignored. Each call launches its own submit in viewModelScope, which
 * ends when the view model is cleared.
 */
internal class SubmitUserLevelListener(private val viewModel: LevelViewModel) : (Any?) -> Unit {
    override fun invoke(levelData: Any?) {
        viewModel.viewModelScope.launch {
            SubmitUserLevelCoroutine(viewModel).run()
        }
    }
}

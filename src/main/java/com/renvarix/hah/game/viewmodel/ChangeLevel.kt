/*
 * Asynchronously passes the current level's id, the hash and a resource string to updateHint.
 */
package com.renvarix.hah.game.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.renvarix.hah.persistance.dto.LevelData
import kotlinx.coroutines.launch

public fun GameViewModel.changeLevelWork(hash: Int) {
    viewModelScope.launch {
        // Read when the coroutine runs, not at call time.
        val levelInfo: LevelData = level.value.levelInfo
        val noLevels: String = getApplication<Application>().getString(2132017296)
        levelRepository.levelDao.updateHint(levelInfo.levelId, hash, noLevels)
    }
}

/*
 * Emits, once per collection, all levels from the repository whose level id is 100 or lower.
 */
package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.persistance.dto.LevelData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GameViewModel.allGameLevelsWork(): Flow<List<Pair<Boolean, LevelData>>> = flow {
    val all: List<Pair<Boolean, LevelData>> = levelRepository.getAllLevels()
    emit(all.filter { it.second.levelId <= 100 })
}

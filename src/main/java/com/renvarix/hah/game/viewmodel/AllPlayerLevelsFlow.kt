package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.persistance.dto.LevelData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GameViewModel.allPlayerLevelsWork(): Flow<List<Pair<Boolean, LevelData>>> = flow {
    val all: List<Pair<Boolean, LevelData>> = levelRepository.getAllLevels()
    // The range is 1000 to 9999, so id 10000 itself is excluded.
    emit(all.filter { it.second.levelId in 1000 until 10000 })
}

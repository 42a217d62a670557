package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.persistance.dto.LevelData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GameViewModel.allPlayerLevelsWork(): Flow<List<Pair<Boolean, LevelData>>> = flow {
    val all: List<Pair<Boolean, LevelData>> = levelRepository.getAllLevels()
    // Player levels are 1001 to 9999, as everywhere else (1000 is none, 10000 a language pack).
    emit(all.filter { it.second.levelId in 1001 until 10000 })
}

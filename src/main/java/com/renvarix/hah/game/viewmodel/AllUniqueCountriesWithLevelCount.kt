package com.renvarix.hah.game.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each collector triggers its own repository call, since nothing is cached here.
 */
internal fun LevelViewModel.allUniqueCountriesWithLevelCount(): Flow<List<Pair<String, Int>>> = flow {
    emit(levelRepository.getUniqueCountriesWithNewLevelCount())
}

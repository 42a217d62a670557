/*
 * Cold flow emitting, once per collection, the repository's list of country triples unchanged.
 */
package com.renvarix.hah.game.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GameViewModel.allUniqueCountriesWithLevelCountWork(): Flow<List<Triple<String, Int, Int?>>> = flow {
    emit(levelRepository.getUniqueCountriesWithNewLevelCount())
}

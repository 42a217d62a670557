/*
 * Cold flow emitting the DAO's unique country list once per collection.
 */
package com.renvarix.hah.game.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GameViewModel.allUniqueCountriesWork(): Flow<List<String>> = flow {
    emit(levelRepository.levelDao.allUniqueCountries())
}

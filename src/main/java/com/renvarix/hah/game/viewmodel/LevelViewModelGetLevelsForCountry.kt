/*
 * Returns a cold flow that fetches a country's levels once per collection.
 */
package com.renvarix.hah.game.viewmodel

import kotlinx.coroutines.flow.flow

internal fun GameViewModel.getLevelsForCountryWork(
    countryCode: String,
) = flow {
    emit(levelRepository.getLevelsForCountry(countryCode))
}

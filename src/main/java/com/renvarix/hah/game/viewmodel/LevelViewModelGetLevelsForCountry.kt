package com.renvarix.hah.game.viewmodel

import kotlinx.coroutines.flow.flow

/**
 * Cold flow: the repository query runs again on each collection and emits once.
 */
internal fun levelsForCountry(
    viewModel: LevelViewModel,
    countryCode: String,
) = flow {
    emit(viewModel.levelRepository.getLevelsForCountry(countryCode))
}

/*
 * Turns the given levels into the view model's realTimeLevels state through a DAO call that
 * returns a level and a count. A count above one stores only that count. A count of exactly one
 * stores the level's id, author and country code, a count of 1 and a local-country flag.
 */
package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.persistance.dto.LevelData
import kotlinx.coroutines.flow.update
import app.persistance.serializers.NewLevelNotification as RealTimeLevelState

internal class SubscribeUpdatesCoroutine(
    private val viewModel: GameViewModel,
    private val levels: List<LevelData>
) {

    suspend fun run() {

        // An empty list skips the DAO query, and a count of zero also leaves the state untouched.
        if (levels.isNotEmpty())
            viewModel.levelRepository.levelDao.fetchLevelsWithCount(levels).run {
                if (second > 0)
                    if (second > 1) viewModel.realTimeLevels.update { RealTimeLevelState(second.toInt()) } // more than 1 new update
                    else {
                        first.run {

                            // The code "gb" and an empty code count as local without asking the
                            // repository.
                            val isLocalCountry =
                                if (countryCode == "gb" || countryCode == "") true
                                else viewModel.levelRepository.isLocalCountry(countryCode)

                            viewModel.realTimeLevels.update {
                                RealTimeLevelState(levelId, 1, author, countryCode, isLocalCountry)
                            }
                        }
                    }
            }
    }
}

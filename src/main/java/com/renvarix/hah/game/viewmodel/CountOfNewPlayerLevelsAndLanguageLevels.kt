package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.persistance.dto.LevelData
import com.renvarix.hah.persistance.level.LevelProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GameViewModel.countOfNewPlayerLevelsAndLanguageLevels(): Flow<Pair<Int, Int>> = flow {
    val allLevels: List<Pair<Boolean, LevelData>> = levelRepository.getAllLevels()
    val newPlayerLevels = allLevels.count { element ->
        val level: LevelData = element.second
        // Id 1079 fails the range, 1080 and 9999 pass, 10000 does not.
        level.progress == LevelProgress.TODO && level.timeModified == 0L && level.levelId in 1080 until 10000
    }
    // The level list is loaded again for the second count.
    val allLevelsForLanguages: List<Pair<Boolean, LevelData>> = levelRepository.getAllLevels()
    val countOfLanguageLevels = allLevelsForLanguages.count { element ->
        val level: LevelData = element.second
        // Id 10000 itself fails; author must be non-empty, country neither gb nor empty.
        level.timeModified == 0L && level.levelId > 10000 && level.author != "" &&
            level.countryCode != "gb" && level.countryCode != ""
    }
    emit(Pair(newPlayerLevels, countOfLanguageLevels))
}

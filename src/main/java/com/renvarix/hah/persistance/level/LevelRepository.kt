/*
 * Turns the results of a ProgressDao into the values the app uses: level lists, solution strings,
 * score totals, submission and cloud-save checks. Most members make one or two DAO calls, then map
 * the result or replace a null with a default. Two members expose Flows rather than suspend calls.
 * Save-game reads and writes first compare the database identity hash with the one stored in the
 * SaveGame, so a save from another database is never applied or reported as newer.
 */
package com.renvarix.hah.persistance.level

import android.util.Log
import com.renvarix.hah.persistance.dto.Level
import com.renvarix.hah.persistance.dto.LevelData
import com.renvarix.hah.persistance.dto.SaveGame
import app.db.levels.ProgressDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import java.time.Duration
import java.time.Instant

class LevelRepository(val database: ProgressDao) {

    /**
     * Returns the same DAO instance as database.
     */
    val levelDao: ProgressDao get() = database

    /**
     * True once the sad-mode interval is exhausted; the general view model then turns ads off.
     */
    val availability: Flow<Boolean> get() = database.observeIntervalExhausted("sad_mode_interval").map { it == true }

    /**
     * The Boolean is true when the level has more than one solution; a level with two solutions
     * gives true.
     */
    suspend fun getAllLevels(): List<Pair<Boolean, LevelData>> {
        val levels = database.levels()
        return levels.map { level ->
            Pair(level.solutions.size > 1, level.levelInfo)
        }
    }

    suspend fun getCurrentSolution(levelId: Int): String {
        // All letters owned by the level are joined first, then filtered one by one.
        val letters = database.getLettersForOwner(levelId).joinToString("")
        return letters.map { letter ->
            // Any character that appears in the pattern string is dropped
            if ("^([?!.,’])".contains(letter)) {
                ""
            } else {
                letter
            }
        }.joinToString("")
    }

    suspend fun getLevelsForCountry(countryCode: String?): List<LevelData> {
        val levels = database.getLevelsForCountry(countryCode)
        return levels.map { level ->
            level.levelInfo
        }
    }

    suspend fun getMaximumTimestamp(): Long {
        // Returns 0 when the DAO has no modified timestamp.
        return database.getLatestLevelModified() ?: 0L
    }

    suspend fun getTotalUpdatedScore(levelCountLimit: Int, countryCode: String?): Long {
        // The best scores are populated before any total is read.
        database.populateBestScore(levelCountLimit)

        val newLevelCount = when {
            // A limit of 5000 takes this branch, and a null result becomes 0. A limit of exactly
            // 10_000 matches neither this branch nor the next, so it falls through to the English
            // total, as do limits of 1000 or less.
            levelCountLimit in 1001 until 10_000 -> {
                database.getUpdatedScoreTotalBetween1000And10000() ?: 0
            }
            levelCountLimit > 10_000 -> {
                database.getUpdatedScoreTotalNonEnglish(countryCode)
            }
            else -> {
                database.getUpdatedScoreTotalEnglish()
            }
        }
        return newLevelCount.toLong()
    }

    suspend fun getUniqueCountriesWithNewLevelCount(): List<Triple<String, Int, Int?>> {
        // The third element is null for any pack missing from this map.
        val newCountBag = database.getCountryCountsForNewLevelPacks()

        database.getLanguagePacks().let { languagePacks ->
            return languagePacks.map { pack -> Triple(pack.key, pack.value, newCountBag[pack.key]) }
        }
    }

    suspend fun deleteLevelsForCountry(countryCode: String) {
        database.deleteCountry(countryCode)
    }

    suspend fun isAllowedToSubmitPalindrome(): Boolean {
        // Allowed when there is no timestamp, when it is -1, or after 24 whole hours; toHours
        // truncates, so 23 hours 59 minutes is not enough.
        return database.getLastSubmissionTimestamp()?.let { lastSubmissionTime ->
            lastSubmissionTime == -1L || Duration.between(Instant.ofEpochMilli(lastSubmissionTime), Instant.now()).toHours() >= 24
        } ?: true
    }

    suspend fun isCloudSaveGameNewer(saveGame: SaveGame): Boolean {
        val databaseIdHash = database.getIdentityHash()
        return if (databaseIdHash == saveGame.dbIdentityHash) {
            // An empty save gives -1 and an empty database gives 0, so an empty save is never
            // newer.
            val newestTimeModified = saveGame.game.maxOfOrNull { level -> level.levelInfo.timeModified }
            (newestTimeModified ?: -1L) > (database.getLatestLevelModified() ?: 0L)
        } else {
            false
        }
    }

    /**
     * 1 when maxLevel is the highest level in the range, 0 when it is not, null for an empty range.
     */
    suspend fun isMaxLevelInRange(maxLevel: Int, rangeFrom: Int, rangeTo: Int): Int? {
        return database.isMaxLevelInRange(maxLevel, rangeFrom, rangeTo)
    }

    suspend fun isLanguagePackFinalLevel(levelId: Int, countryCode: String?): Boolean {
        // Any value other than 1, null included, gives false.
        return database.isLanguagePackFinalLevel(levelId, countryCode) == 1
    }

    suspend fun isNewPlayer(countryCode: String?): Boolean {
        // The code "gb" selects the English count; every other code, null included, is passed to
        // the non-English query.
        val boughtLevels = if (countryCode == "gb") {
            database.getBuyableCountriesEnglish()
        } else {
            database.getBuyableCountriesNonEnglish(countryCode)
                     }
        // Two or fewer buyable entries count as a new player.
        return boughtLevels <= 2
    }

    /** Whether the levels of this language are in the database. */
    suspend fun isLocalCountry(countryCode: String): Boolean = database.allUniqueCountries().contains(countryCode)

    suspend fun replaceDbIdentityHash(newDbIdentityHash: String) {
        database.replaceDbIdentityHash(newDbIdentityHash)
    }

    fun observeLevelInfo(): Flow<Level> = database.getLevelsTableObserved().filterNotNull()

    suspend fun updateLocalGame(newSave: SaveGame) {
        val currentDatabaseId = database.getIdentityHash()

        // The save is written only when the hashes match; the log line below is written in both
        // cases.
        if (currentDatabaseId == newSave.dbIdentityHash) {
            database.replaceSaveGame(newSave)
        }

        Log.e("LevelRepository", "DB id for save game is: ${newSave.dbIdentityHash} and database id is $currentDatabaseId. Does it match? ${currentDatabaseId == newSave.dbIdentityHash}")
    }

    /**
     * Returns 0 when no level exists.
     */
    suspend fun getMaxLevelId(): Int = database.getMaxLevelId() ?: 0

    suspend fun getMaxPlayerLevelId(): Int? = database.getMaxPlayerLevelId()

    /**
     * Returns 1 when the DAO yields null.
     */
    suspend fun getMaxBuiltInLevelId(): Int = database.getMaxBuiltInLevelId() ?: 1

    /**
     * The next level of the same country, or the id after this one when there is none.
     */
    suspend fun findNextLevelId(currentLevelId: Int, countryCode: String?): Int =
        database.findNextLevelId(currentLevelId, countryCode) ?: (currentLevelId + 1)

    /**
     * Delegates to increaseIntervalCount, which raises the count of the named interval.
     */
    suspend fun insertSetting(intervalName: String) = database.increaseIntervalCount(intervalName)

    suspend fun resetIntervalCount(intervalName: String) = database.resetIntervalCount(intervalName)

    suspend fun updateScore(score: Int, levelId: Int) = database.updateLevelScore(score, levelId)

    suspend fun updateProgress(progress: LevelProgress, levelId: Int) = database.updateLevelProgress(progress, levelId)

    suspend fun setLetterLocked(letterIndex: Int, levelId: Int) = database.setLetterLocked(letterIndex, levelId)

    suspend fun resetLetterInfo(letterIndex: Int) = database.resetLetterInfo(letterIndex)

    suspend fun updateCategoryRewarded(levelId: Int) = database.updateCategoryRewarded(levelId)

    suspend fun updatePictureRewarded(levelId: Int) = database.updatePictureRewarded(levelId)
}

/*
 * Declares the Room queries behind level play, reading and writing level_info_table,
 * solution_table, letter_info_table and interval. The concrete helpers at the end forward to
 * LevelDao and pass this DAO along. Several queries share two conventions. The current level is
 * the row with the largest time_modified, with ties going to the larger level_id. A friend_index
 * of -666 marks a letter that has been sent back home. Score and count queries split level ids
 * into ranges below 1000, between 1000 and 10000, and above 10000.
 */
package app.db.levels

import androidx.collection.LongSparseArray
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.withTransaction
import com.renvarix.hah.persistance.dto.Interval
import com.renvarix.hah.persistance.dto.Level
import com.renvarix.hah.persistance.dto.LevelData
import com.renvarix.hah.persistance.dto.LetterProperties
import com.renvarix.hah.persistance.dto.SaveGame
import com.renvarix.hah.persistance.dto.Solution
import com.renvarix.hah.persistance.level.LevelDao
import com.renvarix.hah.persistance.level.LevelProgress
import kotlinx.coroutines.flow.Flow

/**
 * The level DAO. ProgressDao_Impl runs the queries; the transactions of LevelDao are reached
 * through the members at the end.
 */
@Dao
abstract class ProgressDao(@JvmField val database: RoomDatabase) {

    /**
     * Letters sent home (friend_index -666) are left out. The rest come back in friend_index
     * order, which gives the sequence the letters were placed in.
     */
    @Query("select letter from letter_info_table where owner_id=:ownerId and friend_index!=-666 order by friend_index asc")
    abstract suspend fun getLettersForOwner(ownerId: Int): List<Char>

    /**
     * max over an empty table yields SQL NULL, hence the nullable result.
     */
    @Query("select max(time_modified) from level_info_table")
    abstract suspend fun getLatestLevelModified(): Long?

    @Query("select exists (select 1 from interval where name = :name and current_count >= limit_count)")
    abstract suspend fun isIntervalExhausted(name: String): Boolean

    /**
     * Room re-runs this query and emits again whenever the interval table changes, so collectors
     * see the exhausted state flip as counts move.
     */
    @Query("select exists (select 1 from interval where name = :name and current_count >= limit_count)")
    abstract fun observeIntervalExhausted(name: String): Flow<Boolean?>

    /**
     * A null locale binds as NULL, and country_code = NULL is never true, so a null argument
     * always yields null. The same holds when no level has that code.
     */
    @Query("select min(level_id) from level_info_table where country_code = :locale")
    abstract suspend fun getFirstLevel(locale: String?): Int?

    @Query("select palindrome from solution_table where parent_id = :levelId order by solution_id")
    abstract suspend fun getLevelSolution(levelId: Int): List<String>

    /**
     * Returns null for an unknown id. fetchLevelsWithCount uses that null to tell new levels
     * apart.
     */
    @Query("select level_id from level_info_table where level_id = :levelId")
    abstract suspend fun findLevel(levelId: Int): Int?

    @Query("select progress from level_info_table where level_id = :levelId")
    abstract suspend fun getLevelProgress(levelId: Int): LevelProgress?

    /**
     * True for an existing level that is not completed yet.
     */
    @Query("select exists (select 1 from level_info_table where level_id = :levelId and progress != 2)")
    abstract suspend fun checkLevelAvailability(levelId: Int): Boolean

    /**
     * The transaction keeps the relation loads for letters and solutions on the same snapshot as
     * the level rows they belong to.
     */
    @Transaction
    @Query("select * from level_info_table order by level_id")
    abstract suspend fun levels(): List<Level>

    /**
     * As with getFirstLevel, a null countryCode matches no row and gives an empty list.
     */
    @Transaction
    @Query("select * from level_info_table where country_code = :countryCode order by level_id")
    abstract suspend fun getLevelsForCountry(countryCode: String?): List<Level>

    /**
     * The current level is the one changed last.
     */
    @Transaction
    @Query("select level_id, puzzle, category_rewarded, picture_rewarded, country_code, progress, score, best_score, time_modified, author, column_count from level_info_table order by time_modified desc, level_id desc limit 1")
    abstract fun getLevelsTableObserved(): Flow<Level?>

    @Query("select * from interval")
    abstract suspend fun getIntervals(): List<Interval>

    /**
     * Both bounds are exclusive. Unlike the two queries below, this sum has no ifnull, so an empty
     * range returns null instead of 0.
     */
    @Query("select sum(best_score) from level_info_table where level_id > 1000 and level_id < 10000")
    abstract suspend fun getUpdatedScoreTotalBetween1000And10000(): Int?

    @Query("select ifnull(sum(best_score), 0) from level_info_table where level_id > 10000 and country_code = :countryCode")
    abstract suspend fun getUpdatedScoreTotalNonEnglish(countryCode: String?): Int

    /**
     * ifnull turns the NULL sum of an empty set into 0, which is why the return type is non-null.
     */
    @Query("select ifnull(sum(best_score), 0) from level_info_table where level_id < 1000")
    abstract suspend fun getUpdatedScoreTotalEnglish(): Int

    /**
     * Only levels whose time_modified is still 0 count. For example, a code with three levels
     * above 10000, one of them already modified, maps to 2.
     */
    @Query("select country_code as language, count(*) as count from level_info_table where level_id > 10000 and time_modified = 0 group by country_code")
    abstract suspend fun getCountryCountsForNewLevelPacks(): Map<String, Int>

    @Query("select country_code as language, count(*) as count from level_info_table where level_id > 10000 group by country_code")
    abstract suspend fun getLanguagePacks(): Map<String, Int>

    /**
     * Null when no interval row is named last_submission.
     */
    @Query("select timestamp from interval where name = 'last_submission'")
    abstract suspend fun getLastSubmissionTimestamp(): Long?

    /**
     * 1 when levelId is the highest level between rangeFrom and rangeTo, 0 when it is not.
     */
    @Query("select max(level_id) = :levelId from level_info_table where level_id between :rangeFrom and :rangeTo")
    abstract suspend fun isMaxLevelInRange(levelId: Int, rangeFrom: Int, rangeTo: Int): Int?

    @Query("select max(level_id) = :levelId from level_info_table where level_id > 10000 and country_code = :countryCode")
    abstract suspend fun isLanguagePackFinalLevel(levelId: Int, countryCode: String?): Int?

    @Query("select count(*) from level_info_table where level_id < 10000 and progress = 2")
    abstract suspend fun getBuyableCountriesEnglish(): Int

    /**
     * Counts completed levels (progress 2) for one code; a null countryCode counts nothing and
     * returns 0.
     */
    @Query("select count(*) from level_info_table where country_code = :countryCode and progress = 2")
    abstract suspend fun getBuyableCountriesNonEnglish(countryCode: String?): Int

    /**
     * Room groups the rows into one palindrome list per country code. The ordering keeps each list
     * in level order and then solution order.
     */
    @Query("select country_code, palindrome from solution_table join level_info_table on parent_id = level_id order by level_id, solution_id")
    abstract suspend fun allPalindromes(): Map<String, List<String>>

    @Query("select distinct country_code from level_info_table order by country_code")
    abstract suspend fun allUniqueCountries(): List<String>

    /**
     * Bounds are exclusive, so ids 1000 and 10000 are never returned. The result is null when the
     * range is empty.
     */
    @Query("select max(level_id) from level_info_table where level_id > 1000 and level_id < 10000")
    abstract suspend fun getMaxPlayerLevelId(): Int?

    @Query("select max(level_id) from level_info_table where level_id < 1000")
    abstract suspend fun getMaxBuiltInLevelId(): Int?

    @Query("select max(level_id) from level_info_table")
    abstract suspend fun getMaxLevelId(): Int?

    @Query("select min(level_id) from level_info_table where level_id > :levelId and country_code = :countryCode")
    abstract suspend fun findNextLevelId(levelId: Int, countryCode: String?): Int?

    /** Reads the identity hash that Room keeps in room_master_table. */
    abstract suspend fun getIdentityHash(): String

    abstract suspend fun replaceDbIdentityHash(identityHash: String)

    // UPDATE
    @Query("insert or replace into interval (name, current_count, limit_count, timestamp) values (:name, :currentCount, :limitCount, :timestamp)")
    abstract suspend fun updateInterval(interval: Interval)

    @Query("delete from interval")
    abstract suspend fun deleteIntervals()

    @Query("delete from letter_info_table")
    abstract suspend fun deleteLetters()

    @Query("delete from solution_table")
    abstract suspend fun deleteSolutions()

    @Query("delete from level_info_table")
    abstract suspend fun deleteLevels()

    abstract suspend fun insertLevelInfo(levelInfo: LevelData)

    abstract suspend fun insertSolutions(solutions: List<Solution>)

    /**
     * Inserts a letter with all its indices given explicitly. Passing -666 as friendIndex stores
     * it as sent home.
     */
    @Query("insert into letter_info_table (owner_id, home_index, friend_index, letter, locked) values (:ownerId, :homeIndex, :friendIndex, :letter, :locked)")
    abstract suspend fun insertLetterProperties(ownerId: Int, homeIndex: Int, friendIndex: Int, letter: Char, locked: Boolean)

    @Query("update level_info_table set progress = :progress where level_id = :levelId")
    abstract suspend fun updateLevelProgress(progress: LevelProgress, levelId: Int)

    /**
     * Makes toLevelId the current level: it gets the next time_modified after fromLevelId.
     */
    @Query("update level_info_table set time_modified = (select time_modified from level_info_table where level_id = :fromLevelId) + 1 where level_id = :toLevelId")
    abstract suspend fun updateActionLogItem(fromLevelId: Int, toLevelId: Int)

    /**
     * Only the level's letter rows are deleted. Progress, scores and time_modified stay as they
     * were.
     */
    @Query("delete from letter_info_table where owner_id = :levelId")
    abstract suspend fun resetLevel(levelId: Int)

    @Query("update level_info_table set puzzle = :solution where level_id = :levelId")
    abstract suspend fun updateLevelSolution(solution: String, levelId: Int)

    @Query("update level_info_table set score = :score where level_id = :levelId")
    abstract suspend fun updateLevelScore(score: Int, levelId: Int)

    /**
     * This update has no upper bound, unlike refreshInterval. With count 3 and limit 3 the count
     * becomes 4, and the exhausted checks stay true. An unknown name updates no row.
     */
    @Query("update interval set current_count = (select current_count from interval where name = :name) + 1 where name = :name")
    abstract suspend fun increaseIntervalCount(name: String)

    /**
     * Counts towards the limit, and no further.
     */
    @Query("update interval set current_count = current_count + 1 where name = :name and current_count < (select limit_count from interval where name = :name)")
    abstract suspend fun refreshInterval(name: String)

    /**
     * Only the count is cleared; limit_count and timestamp keep their values.
     */
    @Query("update interval set current_count = 0 where name = :name")
    abstract suspend fun resetIntervalCount(name: String)

    /**
     * Rows are addressed by their home_index within the owning level, not by current placement.
     */
    @Query("update letter_info_table set letter = :letter where home_index = :homeIndex and owner_id = :ownerId")
    abstract suspend fun updateLetterProperties(letter: Char, homeIndex: Int, ownerId: Int)

    /**
     * The letterId parameter is bound to owner_id, so it takes a level id.
     */
    @Query("update letter_info_table set friend_index = :friendIndex where owner_id = :letterId and home_index = :homeIndex")
    abstract suspend fun update(friendIndex: Int, letterId: Int, homeIndex: Int)

    /**
     * Only locked changes; the letter's friend_index stays where it is.
     */
    @Query("update letter_info_table set locked = 1 where owner_id = :levelId and home_index = :letterIndex")
    abstract suspend fun setLetterLocked(letterIndex: Int, levelId: Int)

    /**
     * Sends the letter of the current level back home.
     */
    @Query("update letter_info_table set friend_index = -666, locked = 0 where home_index = :letterIndex and owner_id = (select level_id from level_info_table order by time_modified desc, level_id desc limit 1)")
    abstract suspend fun resetLetterInfo(letterIndex: Int)

    /**
     * Only raises best_score. For example, score 40 over best 30 sets it to 40, while score 20
     * leaves it at 30.
     */
    @Query("update level_info_table set best_score = score where level_id = :levelId and score > best_score")
    abstract suspend fun populateBestScore(levelId: Int)

    @Query("update level_info_table set column_count = :columnCount where level_id = :levelId")
    abstract suspend fun updateColumnCount(columnCount: Int, levelId: Int)

    /**
     * Sets the flag to 1. No query here sets it back, and the same holds for picture_rewarded
     * below.
     */
    @Query("update level_info_table set category_rewarded = 1 where level_id = :levelId")
    abstract suspend fun updateCategoryRewarded(levelId: Int)

    @Query("update level_info_table set picture_rewarded = 1 where level_id = :levelId")
    abstract suspend fun updatePictureRewarded(levelId: Int)

    /** Removes a language pack with its letters and solutions. */
    abstract suspend fun deleteCountry(countryCode: String)

    // Relations of the level queries, filled by level id.
    abstract fun loadLetterProperties(map: LongSparseArray<ArrayList<LetterProperties>>)

    abstract fun loadSolutions(map: LongSparseArray<ArrayList<Solution>>)

    // Game transactions
    suspend fun getOldLetterState(ownerId: Int) = getLettersForOwner(ownerId)

    /** The newest of the levels that are not in the database yet, and how many those are. */
    suspend fun fetchLevelsWithCount(levels: List<LevelData>): Pair<LevelData, Long> {
        // Runs one findLevel query per input level, one after another.
        val newLevels = levels.filter { findLevel(it.levelId) == null }
        // For ids 5, 7 and 9 with 5 already stored, this returns level 9 and a count of 2. With
        // nothing new it returns the first input level and 0. An empty input list makes first()
        // throw.
        return Pair(newLevels.maxByOrNull { it.levelId } ?: levels.first(), newLevels.size.toLong())
    }

    /**
     * Same rows as levels(), including their letter and solution relations.
     */
    suspend fun getGame() = levels()

    /**
     * DAO calls made inside block join this one Room transaction, so they commit or roll back
     * together.
     */
    suspend fun withDatabaseTransaction(block: suspend () -> Unit) = database.withTransaction(block)

    /**
     * The save game is written by LevelDao through this DAO's queries.
     */
    suspend fun replaceSaveGame(saveGame: SaveGame) = LevelDao.updateLocalGame(this, saveGame)

    /**
     * The argument order changes on the way through: LevelDao receives levelId before the old and
     * new letters.
     */
    suspend fun updateLetters(position: Int, secondIndex: Int, oldLetter: Char, newLetter: Char, levelId: Int) =
        LevelDao.updateLetters(this, position, secondIndex, levelId, oldLetter, newLetter)

    suspend fun updateFriendIndex(friendIndex: Int, otherIndex: Int, levelId: Int) =
        LevelDao.updateFriendIndex(this, friendIndex, otherIndex, levelId)

    /**
     * Forwards to LevelDao.chooseLevelActions, which takes this DAO as its last argument rather
     * than its first.
     */
    suspend fun updateHint(levelId: Int, nextLevelId: Int, intervalKey: String) =
        LevelDao.chooseLevelActions(levelId, nextLevelId, intervalKey, this)
}

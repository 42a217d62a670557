/*
 * Keeps the local progress store in step with a save game and moves levels through their progress
 * states, with all reads and writes going through the ProgressDao passed to each call. A save game
 * is applied only when it holds a newer level than the local store: levels are wiped and
 * reinserted with their solutions and letters, then intervals are wiped and rewritten. Finishing a
 * level resets it to REPLAY and puts the next level in progress. Resetting rebuilds the letter
 * rows and score from the stored solution.
 */
package com.renvarix.hah.persistance.level

import com.renvarix.hah.persistance.dto.Interval
import com.renvarix.hah.persistance.dto.Level
import com.renvarix.hah.persistance.dto.SaveGame

import app.db.levels.ProgressDao

import solution.toSolutionState

import ui.levelselect.LanguageUtils

object LevelDao {
    // UPDATE
    suspend fun updateInterval(dao: ProgressDao, interval: Interval) =
        when (interval.name) {
            "player_centered_scores" ->
                if (!dao.isIntervalExhausted(interval.name))
                    // For this one interval name, an entry that is not yet exhausted is stored
                    // with its count set to 0 and its last field set to -1L, whatever the incoming
                    // values are. An exhausted one is left untouched and the branch yields Unit.
                    dao.updateInterval(Interval(interval.name, 0, interval.limitCount, -1L))
                else Unit

            else -> dao.updateInterval(interval)
        }

    suspend fun updateIntervals(dao: ProgressDao, intervals: List<Interval>) {
        // Every interval is deleted first, so the rewrite in updateInterval also applies the
        // special rule to synced data.
        dao.deleteIntervals()
        intervals.forEach { updateInterval(dao, it) }
    }

    suspend fun updateLevels(dao: ProgressDao, levels: List<Level>) {
        // Letters and solutions are cleared before levels. Each level then inserts its info, then
        // its solutions, then one row per letter property.
        dao.deleteLetters()
        dao.deleteSolutions()
        dao.deleteLevels()
        levels.forEach { level ->
            dao.insertLevelInfo(level.levelInfo)
            dao.insertSolutions(level.solutions)
            level.lettersProperties.forEach {
                dao.insertLetterProperties(it.ownerId, it.homeIndex, it.friendIndex, it.letter, it.locked)
            }
        }
    }

    suspend fun updateLocalGame(dao: ProgressDao, saveGame: SaveGame) {
        val latestLevelModified = dao.getLatestLevelModified() ?: 0L
        // An empty save game gives -1L and a missing local value gives 0L, so an empty save never
        // wins. Example: local 0, save max 5 means the save is applied.
        val gameLevelModified = saveGame.game.maxOfOrNull { it.levelInfo.timeModified } ?: -1L
        // only a save game with newer levels replaces the local one
        if (gameLevelModified <= latestLevelModified) return
        // Levels and intervals go through two separate withDatabaseTransaction calls, levels
        // first.
        dao.withDatabaseTransaction { updateLevels(dao, saveGame.game) }
        dao.withDatabaseTransaction { updateIntervals(dao, saveGame.interval) }
    }

    suspend fun matchFirstLevelWithUserLocale(locale: String?, dao: ProgressDao) {
        val latestLevelModified = dao.getLatestLevelModified()
        // Only proceeds when the latest modified value is exactly 1L. A null or any other value
        // returns without changes.
        if (latestLevelModified != 1L) {
            return
        }
        // "gb" maps straight to level 1. Any other locale, including null, goes to the lookup, which
        // falls back to level 1 when no pack has that code.
        val firstLevel = if (locale == "gb") 1
        else dao.getFirstLevel(locale) ?: 1
        dao.updateLevelProgress(LevelProgress.IN_PROGRESS, firstLevel)
        // Logs the move from level 1 to the chosen first level.
        dao.updateActionLogItem(1, firstLevel)
    }

    suspend fun resetInProgressLevel(dao: ProgressDao, levelID: Int) =
        resetLevel(dao, levelID, LevelProgress.IN_PROGRESS)

    suspend fun resetLevel(dao: ProgressDao, levelID: Int, levelProgress: LevelProgress) {
        // reset level
        dao.resetLevel(levelID)
        // Hyphens are stripped, so "AB-C" becomes "ABC". The letter rows, the stored solution and
        // the score all use this stripped form.
        val solution = dao.getLevelSolution(levelID)
            .first().toSolutionState().replace("-", "")
        dao.updateLevelSolution(solution, levelID)

        solution.forEachIndexed { index, letter ->
            dao.insertLetterProperties(levelID, index, -666, letter, false)
        }

        val lengthScore = LanguageUtils.calculateScore(levelID, solution)
        dao.updateLevelScore(lengthScore, levelID)
        dao.updateLevelProgress(levelProgress, levelID)
    }

    suspend fun levelCompletedActions(
        levelID: Int,
        nextLevelID: Int,
        progress: String,
        dao: ProgressDao
    ) {
        // falls back to the first level when the next one does not exist
        val nextLevelIDLocal = if (dao.findLevel(nextLevelID) != null) nextLevelID else 1
        dao.increaseIntervalCount(progress)
        resetLevel(dao, levelID, LevelProgress.REPLAY)
        val progressLevel = dao.getLevelProgress(nextLevelIDLocal)
        if (progressLevel != LevelProgress.IN_PROGRESS) {
            resetInProgressLevel(dao, nextLevelIDLocal)
        }
        // This is always levelID + 1, which can differ from nextLevelIDLocal when a caller passes
        // another next ID or the fallback to 1 was taken.
        val followingLevelID = levelID + 1
        // The level right after levelID is reset too, unless it is already in progress.
        if (dao.checkLevelAvailability(followingLevelID) && dao.getLevelProgress(followingLevelID) != LevelProgress.IN_PROGRESS) {
            resetInProgressLevel(dao, followingLevelID)
        }
        dao.updateActionLogItem(levelID, nextLevelIDLocal)
    }

    suspend fun increaseCountTransaction(dao: ProgressDao, parentID: String): Boolean {
        dao.refreshInterval(parentID)
        val isCompleted = dao.isIntervalExhausted(parentID)
        // The count is increased only after a refresh shows the interval is exhausted, and that
        // same flag is returned.
        if (isCompleted) dao.increaseIntervalCount(parentID)
        return isCompleted
    }

    suspend fun updateLetters(
        dao: ProgressDao,
        score: Int,
        levelID: Int,
        friendIndex: Int,
        secondLetter: Char,
        firstLetter: Char
    ): String {
        dao.updateLetterProperties(firstLetter, score, friendIndex)
        dao.updateLetterProperties(secondLetter, levelID, friendIndex)
        // The returned state joins the characters for friendIndex with no separator.
        return dao.getOldLetterState(friendIndex).joinToString("")
    }

    suspend fun updateFriendIndex(dao: ProgressDao, helpState: Int, replacedFriendId: Int, letterId: Int): String {
        dao.update(
            friendIndex = replacedFriendId,
            letterId = letterId,
            homeIndex = helpState
        )
        return dao.getOldLetterState(letterId).joinToString("")
    }

    // SELECT
    suspend fun getIdentityHash(dao: ProgressDao) = dao.getIdentityHash()

    suspend fun getLocalSaveGame(dao: ProgressDao): SaveGame {
        // Gathers the levels, intervals and identity hash into one SaveGame, the same shape that
        // updateLocalGame applies.
        return SaveGame(
            game = dao.getGame(),
            interval = dao.getIntervals(),
            dbIdentityHash = getIdentityHash(dao)
        )
    }

    suspend fun chooseLevelActions(levelClicked: Int, score: Int, helpState: String, dao: ProgressDao) {
        dao.increaseIntervalCount(helpState)
        dao.updateActionLogItem(levelClicked, score)
    }
}

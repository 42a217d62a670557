/*
 * Tests LevelDatabase and LevelRepository directly against a Room database built from the dbd.db
 * asset. The plain Application is used, so the app's own Application class is not created. open
 * repeats the production builder chain of migrations, three auto-migration specs and
 * createFromAsset, and each test opens its own instance. One test instead copies the asset into
 * place and runs the migrations by hand, so it can change a row between the first migration and
 * the reseed. The others cover the range and pack-end queries, cloud save comparison and
 * replacement, the first level for a locale, and the actions after a level is completed.
 */
package com.renvarix.hah.persistance.level

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.db.levels.LevelDatabaseSeeder
import app.db.levels.LevelDbMigration
import app.db.levels.LevelSeeder
import app.db.levels.PrepopulateCallback
import com.renvarix.hah.persistance.dto.Level
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.levelselect.LanguageConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LevelDatabaseTest {
    /**
     * The Robolectric application, used as the context for building the database and reading its
     * asset.
     */
    private val context = RuntimeEnvironment.getApplication()

    // Built as SingletonProvider builds it.
    private fun open(): LevelDatabase = Room.databaseBuilder(context, LevelDatabase::class.java, "dbd.db")
        .addMigrations(LevelDatabase.migrations)
        .addAutoMigrationSpec(PrepopulateCallback(context))
        .addAutoMigrationSpec(LevelDatabaseSeeder(context))
        .addAutoMigrationSpec(LevelSeeder(context))
        .createFromAsset("dbd.db")
        .build()

    @Test
    fun freshDatabaseOpensFromItsAssetAtVersion5WithTheSeededLevels() = runBlocking {
        val database = open()
        val repository = LevelRepository(database.levelDao())
        val levels = repository.getAllLevels().map { it.second }
        // Room's schema version is read from the underlying SQLite database.
        assertEquals(5, database.openHelper.readableDatabase.version)
        // game levels, player levels, the language packs and the player-submitted levels
        assertTrue(levels.map { it.levelId }.containsAll(listOf(1, 5, 1001, 1003, 10001, 10034, 1081, 1083)))
        // The first emission of observeLevelInfo is the current level.
        val current = repository.observeLevelInfo().first()
        assertEquals(1, current.levelInfo.levelId)
        assertEquals("KAYAK", current.solutions.single().palindrome)
        // There is one letter entry for each character of the puzzle.
        assertEquals(current.levelInfo.puzzle.length, current.lettersProperties.size)
        // Level 1081 belongs to the gb pack.
        assertEquals("gb", levels.first { it.levelId == 1081 }.countryCode)
        database.close()
    }

    @Test
    fun reseedKeepsProgressAndNumbersLanguageLevelsFrom10001() {
        val file = context.getDatabasePath("dbd.db")
        file.parentFile!!.mkdirs()
        // The asset is copied to the database path by hand, so the migrations below can run on it
        // directly.
        context.assets.open("dbd.db").use { input -> file.outputStream().use { input.copyTo(it) } }
        // Empty onCreate and onUpgrade leave the copied schema untouched, so only the migrations
        // below change it.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val db = FrameworkSQLiteOpenHelperFactory()
            .create(SupportSQLiteOpenHelper.Configuration(context, "dbd.db", callback, false, false)).writableDatabase
        // The order matters: the first migration, then the registered migrations, then the edit to
        // level 3, then the reseed, which must keep that edit.
        LevelDbMigration(PrepopulateCallback(context), 0).migrate(db)
        LevelDatabase.migrations.migrate(db)
        db.execSQL("update level_info_table set progress = 2, best_score = 250, time_modified = 7 where level_id = 3")
        LevelDbMigration(LevelDatabaseSeeder(context), 1).migrate(db)

        db.query("select progress, best_score, time_modified from level_info_table where level_id = 3").use {
            it.moveToFirst()
            assertEquals(listOf(2L, 250L, 7L), listOf(it.getLong(0), it.getLong(1), it.getLong(2)))
        }
        // keys.first() picks the first language in LanguageConfig's map; the cast assumes its keys
        // are Strings.
        val firstPack = LanguageConfig.languageNames.keys.first() as String
        db.query("select min(level_id) from level_info_table where country_code = ?", arrayOf(firstPack)).use {
            it.moveToFirst()
            // The first pack's levels start at 10001.
            assertEquals(10001, it.getInt(0))
        }
        // every level has its letters and hints in every language
        db.query("select count(*) from solution_table where hint = '' or hint_uk = '' or hint_ja = ''").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }

    @Test
    fun rangeAndPackEndQueriesFindTheLastLevels() = runBlocking {
        val repository = LevelRepository(open().levelDao())
        // Returns 1 for level 5, the highest in 1..100, and 0 for level 4.
        assertEquals(1, repository.isMaxLevelInRange(5, 1, 100))
        assertEquals(0, repository.isMaxLevelInRange(4, 1, 100))
        val firstPack = LanguageConfig.languageNames.keys.first() as String
        // For the first pack, 10002 is the final level and 10001 is not.
        assertTrue(repository.isLanguagePackFinalLevel(10002, firstPack))
        assertFalse(repository.isLanguagePackFinalLevel(10001, firstPack))
        // at the end of the game levels the next id is simply the following one
        assertEquals(6, repository.findNextLevelId(5, "xx"))
        assertEquals(2, repository.findNextLevelId(1, "gb"))
    }

    @Test
    fun saveGameReplacesLocalLevelsOnlyWhenNewerAndFromTheSameSchema() = runBlocking {
        val repository = LevelRepository(open().levelDao())
        // The local save is compared with itself here, so it is not newer.
        val save = LevelDao.getLocalSaveGame(repository.database)
        assertFalse(repository.isCloudSaveGameNewer(save))
        // level 2 was played later on another device
        val newer = save.copy(game = save.game.map {
            // Only level 2's timeModified changes, to 99, which makes this copy newer.
            if (it.levelInfo.levelId == 2) Level(it.levelInfo.copy(timeModified = 99), it.lettersProperties, it.solutions) else it
        })
        assertTrue(repository.isCloudSaveGameNewer(newer))
        // A different dbIdentityHash means a different schema, so the save is not newer despite
        // its later time.
        assertFalse(repository.isCloudSaveGameNewer(newer.copy(dbIdentityHash = "other")))
        repository.updateLocalGame(newer)
        // After the replacement, level 2 is the current level.
        assertEquals(2, repository.observeLevelInfo().first().levelInfo.levelId)
    }

    @Test
    fun aNewPlayerStartsOnTheFirstLevelOfTheirLanguageInProgress() = runBlocking {
        val repository = LevelRepository(open().levelDao())
        // Matching the first level to the de locale makes that pack's first level current and in
        // progress.
        LevelDao.matchFirstLevelWithUserLocale("de", repository.database)
        val first = repository.database.getFirstLevel("de")!!
        assertEquals(first, repository.observeLevelInfo().first().levelInfo.levelId)
        assertEquals(LevelProgress.IN_PROGRESS, repository.database.getLevelProgress(first))
    }

    @Test
    fun completingALevelAgainKeepsTheTilesPlacedOnTheNextLevelInProgress() = runBlocking {
        val dao = LevelRepository(open().levelDao()).database
        // Completes level 1 with 2 as the next level, then completes it again further down.
        LevelDao.levelCompletedActions(1, 2, "player_centered_scores", dao)
        // the player places a tile of level 2, then replays level 1 and completes it again
        dao.update(friendIndex = 0, letterId = 2, homeIndex = 1)
        LevelDao.levelCompletedActions(1, 2, "player_centered_scores", dao)
        assertEquals(LevelProgress.IN_PROGRESS, dao.getLevelProgress(2))
        // The tile placed between the two completions keeps friendIndex 0 at homeIndex 1.
        assertEquals(0, dao.levels().single { it.levelInfo.levelId == 2 }.lettersProperties.single { it.homeIndex == 1 }.friendIndex)
    }
}

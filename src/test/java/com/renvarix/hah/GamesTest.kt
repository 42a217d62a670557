/*
 * Robolectric tests of the Play Games features reached from the games tab. Each test starts the
 * main activity as a returning player and waits for the level board. It then drives the app
 * through bottom navigation, button clicks and touch taps on tiles. Results are read from
 * view-model state, the level database, started intents and the static state of the
 * com.google.android.gms.games classes. reset runs before and after every test and clears that
 * static state through reflection, so saved games, leaderboard scores and unlocked achievements do
 * not carry over.
 */
package com.renvarix.hah

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.di.SignInFailureListener
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.games.PlayGames
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvarix.hah.fragments.GlobalLeaderboardsFragment
import com.renvarix.hah.fragments.GoogleGamesFragment
import com.renvarix.hah.fragments.ScoresFragment
import com.renvarix.hah.general.AccountStatus
import com.renvarix.hah.persistance.dto.Level
import com.renvarix.hah.persistance.dto.SaveGame
import kotlinx.serialization.json.Json
import com.renvarix.hah.persistance.level.LevelDao
import com.renvarix.hah.persistance.level.LevelProgress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import widgets.LetterView
import widgets.SlotView
import java.time.Duration

/**
 * Play Games from the games tab: signing in, the achievements and leaderboards, the scores of
 * completed levels and the cloud save. Level 1 is KAYAK.
 */
@RunWith(RobolectricTestRunner::class)
class GamesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** Each test starts signed out, with no saved game or score, from the shipped database. */
    @Before
    @After
    fun reset() {
        // Activities are destroyed before the database is closed and deleted. Then the sign-in
        // state, the static saved-game and leaderboard maps and the unlocked set are emptied.
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        closeLevelDatabase()
        app.deleteDatabase("dbd.db")
        signOutStandIns()
        // Each pair names a class under com.google.android.gms.games and its private static map.
        // The cast is unchecked, and clear needs no element type.
        for ((standIn, state) in listOf("SnapshotsClient" to "savedGames", "LeaderboardsClient" to "boards")) {
            (Class.forName("com.google.android.gms.games.$standIn").getDeclaredField(state).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
        unlocked().clear()
    }

    /** The achievements the stand-in has unlocked. */
    private fun unlocked() =
        Class.forName("com.google.android.gms.games.AchievementsClient").getDeclaredField("unlocked").apply { isAccessible = true }.get(null) as MutableSet<*>

    private fun start(): MainActivity {
        returningPlayer(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        waitFor { views(activity.window.decorView).filterIsInstance<LetterView>().takeIf { it.isNotEmpty() } }
        return activity
    }

    private fun host(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    /**
     * singleOrNull keeps waiting while none or two fragments of the type are present, e.g. during
     * a navigation change.
     */
    private inline fun <reified T> shown(activity: MainActivity): T = waitFor { host(activity).childFragmentManager.fragments.filterIsInstance<T>().singleOrNull() }

    /** The games tab, signed out. */
    private fun openGames(activity: MainActivity): GoogleGamesFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.navigation_google_games
        val games = shown<GoogleGamesFragment>(activity)
        // The achievements button is hidden while signed out, so waiting for GONE shows the
        // signed-out screen has rendered.
        waitFor { games.binding.achievementsButton.takeIf { it.visibility == View.GONE } }
        return games
    }

    /** The games tab's sign-in button. */
    private fun signIn(activity: MainActivity, games: GoogleGamesFragment = openGames(activity)): GoogleGamesFragment {
        // Defaults to a freshly opened games tab. A caller already holding the fragment passes it
        // and skips navigation.
        games.binding.signInButton.performClick()
        waitFor { activity.gameViewModel.accountStatus.value.takeIf { it == AccountStatus.SIGNED_IN_WITH_FIREBASE } }
        return games
    }

    /**
     * Sends a down and an up event at (5, 5), 50 ms apart, so the tile receives touch events
     * rather than a click. It then runs 500 ms of main-looper time for the tile's move.
     */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Spells [word] with the board's tiles, one free slot after another, and waits for the solved level. */
    private fun solve(activity: MainActivity, word: String) {
        for ((placed, letter) in word.withIndex()) {
            // Picks the first tile with that letter that is not yet in a slot, so repeated letters
            // use different tiles; e.g. KAYAK's second K takes the other K tile.
            tap(views(activity.window.decorView).filterIsInstance<LetterView>().first { it.text[0] == letter && it.friend == null })
            // After the letter at index placed, placed + 1 slots must hold a tile: 1 after K, 2
            // after A, up to 5 for KAYAK.
            waitFor { views(activity.window.decorView).filterIsInstance<SlotView>().count { it.friend != null }.takeIf { it == placed + 1 } }
        }
        // solve returns only once the level's progress has become INTERMEDIATE.
        waitFor { activity.gameViewModel.level.value.levelInfo.progress.takeIf { it == LevelProgress.INTERMEDIATE } }
    }

    @Test
    fun signingInFromTheGamesScreenReachesFirebaseAndShowsTheButtons() {
        val activity = start()
        val games = openGames(activity)
        assertEquals(AccountStatus.SIGNED_OUT, activity.gameViewModel.accountStatus.value)
        assertEquals(app.getString(R.string.please_sign_in), games.binding.signInPrompt.findViewById<TextView>(R.id.alternative_text).text)
        signIn(activity, games)
        waitFor { games.binding.signInPrompt.takeIf { it.visibility == View.GONE } }
        assertTrue(listOf(games.binding.achievementsButton, games.binding.leaderboardButton, games.binding.secondLeaderboardButton)
            .all { it.visibility == View.VISIBLE })
    }

    @Test
    fun aFailedFirebaseSignInKeepsPlayGamesSignedInAndIsRetriedAfterADelayThatDoubles() {
        val activity = start()
        // Play Games is signed in first and the status set to SIGNED_IN, so the failure reported
        // next concerns only the Firebase step.
        val gamesClient = PlayGames.getGamesSignInClient(activity).also { it.signIn() }
        activity.gameViewModel.setAccountStatus(AccountStatus.SIGNED_IN)
        SignInFailureListener(activity, gamesClient).onFailure(Exception("offline"))
        assertEquals(AccountStatus.SIGNED_IN, activity.gameViewModel.accountStatus.value)
        assertEquals(2000L, activity.delayMillis)
        // The test advances the main looper by one second before waiting for Firebase. Once signed
        // in, delayMillis reads 1000 again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        waitFor { activity.gameViewModel.accountStatus.value.takeIf { it == AccountStatus.SIGNED_IN_WITH_FIREBASE } }
        assertEquals(1000L, activity.delayMillis)
    }

    @Test
    fun theSignedInButtonsOpenTheAchievementsTheLeaderboardsAndEachLanguagesBoard() {
        val activity = start()
        val games = signIn(activity)
        // The listener is set after sign-in, so a click before then would have nothing to run.
        waitFor { games.binding.achievementsButton.takeIf { it.hasOnClickListeners() } }
        games.binding.achievementsButton.performClick()
        // nextStartedActivityForResult removes the intent it returns, so each wait sees the next
        // started intent.
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", waitFor { shadowOf(activity).nextStartedActivityForResult }.intent.action)
        games.binding.leaderboardButton.performClick()
        games.binding.secondLeaderboardButton.performClick()
        // Compared as a set because the two leaderboard intents may be started in either order.
        assertEquals(setOf("leaderboard_crme_de_la_crme", "leaderboard_player_levels_leaderboard"), (1..2).map {
            waitFor { shadowOf(activity).nextStartedActivityForResult }.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID")
        }.toSet())
        // the language leaderboards: every language's row opens that language's board (gb: the English one)
        games.binding.navigateButton.performClick()
        val list = shown<GlobalLeaderboardsFragment>(activity).requireView().findViewById<RecyclerView>(R.id.global_leaderboards_recyclerview)
        waitFor { list.adapter?.itemCount?.takeIf { it > 0 } }
        // Same manual measure and layout as CompetitionTest.row, so the rows exist as children to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Clicks one laid-out row at a time; each click starts a leaderboard intent, and the ids
        // are collected in row order.
        val boards = (0 until list.childCount).map { row ->
            list.getChildAt(row).performClick()
            waitFor { shadowOf(activity).nextStartedActivityForResult }.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID")
        }
        // Eighteen boards in the order of the list's rows. Adding, removing or reordering a
        // language changes this list.
        assertEquals(listOf("chinese", "german", "spanish", "estonian", "finnish", "french", "english", "indonesian", "italian", "japanese",
            "korean", "dutch", "polish", "portuguese", "romanian", "swedish", "turkish", "ukrainian").map { "leaderboard_$it" }, boards)
    }

    @Test
    fun aLevelCompletedWhileSignedInGoesOnTheLeaderboardAndTheScoresScreenThatTheTapOpensListsIt() {
        val activity = start()
        signIn(activity)
        // Pops back to the level destination, keeping it on the back stack, so the solve below
        // plays the shown level.
        host(activity).navController.popBackStack(R.id.navigation_level, false)
        solve(activity, "KAYAK")
        // the scores show on the tap after a level once five levels have counted up their interval
        runBlocking { repeat(5) { activity.gameViewModel.levelRepository.insertSetting("player_centered_scores") } }
        waitFor { activity.findViewById<View>(R.id.container2).takeIf { it.hasOnClickListeners() } }.performClick()
        val scores = shown<ScoresFragment>(activity)
        // The row is the parent of the user_score view whose text is "Player"; it appears once the
        // scores have loaded.
        val row = waitFor { views(scores.binding.scoresList).firstOrNull { it.id == R.id.user_score && (it as TextView).text == "Player" }?.parent as View? }
        assertEquals("1", row.findViewById<TextView>(R.id.scores_number).text)
        assertEquals("It's you on top!", scores.binding.titleText.text)
        assertTrue(row.findViewById<TextView>(R.id.level_score).text.startsWith("Level "))
    }

    /** The five game levels solved in a row without a mistake, signed in, unlock the five-flawless achievement but not the fifteen. */
    @Test
    fun fiveFlawlessLevelsInARowUnlockTheFlawlessAchievement() {
        val activity = start()
        signIn(activity)
        host(activity).navController.popBackStack(R.id.navigation_level, false)
        for ((index, word) in listOf("KAYAK", "NOON", "RADAR", "RACECAR", "MADAM").withIndex()) {
            if (index > 0) {
                // For every level after the first, container2 moves on to the next level. The
                // board is then waited for until it has one free tile per letter, e.g. 4 for NOON.
                waitFor { activity.findViewById<View>(R.id.container2).takeIf { it.hasOnClickListeners() } }.performClick()
                waitFor { views(activity.window.decorView).filterIsInstance<LetterView>().takeIf { tiles -> tiles.size == word.length && tiles.all { it.friend == null } } }
            }
            solve(activity, word)
        }
        waitFor { unlocked().takeIf { it.contains("achievement_flawless_5") } }
        assertTrue("achievement_flawless_15" !in unlocked())
    }

    /** With nine German levels solved before (the seeded player level among them), solving a tenth, signed in, unlocks the German linguist achievement. */
    @Test
    fun theTenthGermanLevelSolvedUnlocksTheGermanLinguistAchievement() {
        val activity = start()
        signIn(activity)
        host(activity).navController.popBackStack(R.id.navigation_level, false)
        val repository = activity.gameViewModel.levelRepository
        // Splits the German levels into solved ones (REPLAY or INTERMEDIATE) and open ones.
        val (solved, open) = runBlocking { repository.getLevelsForCountry("de") }
            .partition { it.progress == LevelProgress.REPLAY || it.progress == LevelProgress.INTERMEDIATE }
        // Marks just enough open levels REPLAY to make nine solved; e.g. one solved before means
        // eight are marked.
        runBlocking { open.take(9 - solved.size).forEach { repository.database.updateLevelProgress(LevelProgress.REPLAY, it.levelId) } }
        // The last open level is played next; its tiles sort to H, U, U, the letters of UHU.
        activity.gameViewModel.changeLevel(open.last().levelId)
        waitFor { views(activity.window.decorView).filterIsInstance<LetterView>().takeIf { tiles -> tiles.map { it.text[0] }.sorted() == listOf('H', 'U', 'U') } }
        solve(activity, "UHU")
        waitFor { unlocked().takeIf { it.contains("achievement_german_linguist") } }
    }

    @Test
    fun aNewerCloudSaveLoadsIntoTheDatabaseOnSignInAndTheGameSavesBack() {
        val activity = start()
        val dao = activity.gameViewModel.levelRepository.database
        // another device's save of this database, with level 1 solved there later
        val local = runBlocking { LevelDao.getLocalSaveGame(dao) }
        // The cloud copy differs from the local save only in level 1, solved with a timeModified
        // one minute in the future so it is the newer change.
        val cloud = local.copy(game = local.game.map {
            if (it.levelInfo.levelId != 1) it
            else Level(it.levelInfo.copy(progress = LevelProgress.INTERMEDIATE, timeModified = System.currentTimeMillis() + 60_000), it.lettersProperties, it.solutions)
        })
        // Play Games is signed in so saveGameManager can write the cloud copy before the games-tab
        // sign-in.
        PlayGames.getGamesSignInClient(activity).signIn()
        runBlocking { activity.saveGameManager.save(activity, cloud) }
        // Writing the snapshot alone leaves level 1 unsolved in the local database.
        assertTrue(runBlocking { dao.getLevelProgress(1) } != LevelProgress.INTERMEDIATE)
        signIn(activity)
        // The newer cloud save is applied during the sign-in, making level 1 INTERMEDIATE locally.
        waitFor { runBlocking { dao.getLevelProgress(1) }.takeIf { it == LevelProgress.INTERMEDIATE } }
        // and the game saves itself back when the app leaves the screen: the snapshot holds the local game again
        runBlocking { dao.updateLevelProgress(LevelProgress.REPLAY, 2) }
        // Pausing and stopping the activity starts the save back. The snapshot is read repeatedly
        // until its level 2 shows the REPLAY set just before.
        started.last().pause().stop()
        waitFor {
            // Opens snapshot SAVE_GAME without creating it, reads its bytes and decodes them as
            // SaveGame JSON.
            val saved = PlayGames.getSnapshotsClient(activity).open("SAVE_GAME", false, 3).result.data!!.snapshotContents.readFully()
            Json.decodeFromString(SaveGame.serializer(), String(saved)).game.single { it.levelInfo.levelId == 2 }.levelInfo.progress.takeIf { it == LevelProgress.REPLAY }
        }
    }

    @Test
    fun aCloudSaveOfAnotherDatabaseOrOlderThanTheLocalGameIsNotLoaded() {
        val activity = start()
        signIn(activity)
        val dao = activity.gameViewModel.levelRepository.database
        val local = runBlocking { LevelDao.getLocalSaveGame(dao) }
        fun solvedAt(levelId: Int, time: Long) = local.game.map {
            if (it.levelInfo.levelId != levelId) it
            else Level(it.levelInfo.copy(progress = LevelProgress.INTERMEDIATE, timeModified = time), it.lettersProperties, it.solutions)
        }
        val newest = local.game.maxOf { it.levelInfo.timeModified }
        // A newer save from another database, told apart only by its dbIdentityHash, with level 3
        // solved.
        activity.gameViewModel.loadLatestLevelFromCloudOrLocal(local.copy(game = solvedAt(3, newest + 60_000), dbIdentityHash = "another"))
        // A save of this database whose only change, level 4, is 1 ms older than the newest local
        // change.
        activity.gameViewModel.loadLatestLevelFromCloudOrLocal(local.copy(game = solvedAt(4, newest - 1)))
        // There is no change to wait for here. The test runs 2 s of main-looper time with short
        // real sleeps in between for background work, then checks that neither level became
        // INTERMEDIATE.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertEquals(listOf(false, false), listOf(3, 4).map { runBlocking { dao.getLevelProgress(it) } == LevelProgress.INTERMEDIATE })
    }

    @Test
    fun signedOutALevelCompletesWithoutAScoreAndTheScoresScreenClosesAtOnce() {
        val activity = start()
        solve(activity, "KAYAK")
        // Signed out, the scores screen removes itself at once; the wait ends when no
        // ScoresFragment remains.
        host(activity).navController.navigate(R.id.navigation_scores)
        waitFor { host(activity).childFragmentManager.fragments.none { it is ScoresFragment }.takeIf { it } }
        // the player signs in later: the leaderboard has no score of that level
        PlayGames.getGamesSignInClient(activity).signIn()
        // The board is read after a later Play Games sign-in. It holds no score, so the signed-out
        // solve sent none.
        val board = PlayGames.getLeaderboardsClient(activity).loadPlayerCenteredScores(app.getString(R.string.google_play_leaderboard_gamers), 2, 0, 3, true)
        assertEquals(0, board.result.get().scores.count)
    }
}

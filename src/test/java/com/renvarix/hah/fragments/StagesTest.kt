/*
 * Exercises the stages menu and the screens it leads to through MainActivity. start makes the
 * player a returning one and waits until letter tiles are on the board. openStages selects the
 * stages tab, and shown waits until a fragment of the requested type is on top of the nav host
 * with its view. rows measures and lays out a RecyclerView at a fixed width so its rows exist as
 * children, and label reads each row's level text. Before clicking, the tests change progress,
 * intervals, account status or promo data through the game view model and its repository. They
 * move between screens with popBackStack and reopen the stages tab.
 */
package com.renvarix.hah.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvarix.hah.MainActivity
import com.renvarix.hah.R
import com.renvarix.hah.general.AccountStatus
import com.renvarix.hah.persistance.dto.Interval
import com.renvarix.hah.persistance.dto.LevelData
import com.renvarix.hah.persistance.dto.PromoMenuButtonData
import com.renvarix.hah.persistance.level.LevelProgress
import com.renvarix.hah.closeLevelDatabase
import com.renvarix.hah.returningPlayer
import com.renvarix.hah.settle
import com.renvarix.hah.views
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import widgets.LetterView

/**
 * The stages menu, level select and the language packs, used as a player does: MainActivity started,
 * the stages tab of the bottom navigation tapped, the screens' buttons and rows clicked.
 */
@RunWith(RobolectricTestRunner::class)
class StagesTest {
    /**
     * The Robolectric application, handed to returningPlayer before each activity is built.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The database is a process-wide singleton: each test starts from the shipped one and leaves none open. */
    @Before
    @After
    fun closeDatabase() {
        closeLevelDatabase()
    }

    /**
     * Sorts the letters of all LetterViews and joins them, so the board compares the same whatever
     * the tile order. For level 1 this gives AAKKY.
     */
    private fun tiles(activity: MainActivity) =
        views(activity.window.decorView).filterIsInstance<LetterView>().map { it.text.toString() }.sorted().joinToString("")

    /** A returning player (the tutorial was seen): MainActivity with the current level on the board. */
    private fun start(): MainActivity {
        returningPlayer(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Returns only once the board shows tiles, so the current level has been loaded.
        settle { tiles(activity).isNotEmpty() }
        return activity
    }

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /**
     * The last child fragment of the nav host is taken as the one on top.
     */
    private fun top(activity: MainActivity): Fragment = host(activity).childFragmentManager.fragments.last()

    private inline fun <reified T : Fragment> shown(activity: MainActivity): T {
        // reified lets the is-check use the requested type at run time. Requiring a view means the
        // fragment's binding can be read safely.
        settle { top(activity) is T && top(activity).view != null }
        return top(activity) as T
    }

    private fun openStages(activity: MainActivity): StagesFragment {
        // Setting selectedItemId navigates as a tap on the tab would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.navigation_stages
        return shown(activity)
    }

    /** The rows of a list once its data arrived, laid out, each as the texts it shows. */
    private fun rows(fragment: Fragment, listId: Int): List<View> {
        val list = fragment.requireView().findViewById<RecyclerView>(listId)
        // Waits until the adapter has items, because the list fills once its data arrives.
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        // Measured 1080 wide and up to 20000 high, so every row that fits within that height is
        // laid out as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun label(row: View) = row.findViewById<TextView>(R.id.level)

    @Test
    fun stagesButtonsOpenTheGameAndPlayerLevelListsAndTheLanguagePacks() {
        val activity = start()
        val stages = openStages(activity)
        // With no promo data set, the promo button stays hidden.
        assertEquals(View.GONE, stages.binding.promoButton.visibility)

        stages.binding.firstStageButton.performClick()
        val gameLevels = shown<LevelSelectFragment>(activity)
        // The list type arrives as a fragment argument: GAME_LEVELS for the first button.
        assertEquals("GAME_LEVELS", gameLevels.requireArguments().getString("levelSelectType"))
        // the current level is marked by its group title; levels not reached yet can't be picked
        assertEquals(listOf("Top 20", "2", "3", "4", "5"), rows(gameLevels, R.id.level_select_recycler_view).map { label(it).text.toString() })
        // Row 1 is level 2, which has not been reached yet, so its label is disabled. rows lays
        // the list out again before reading it.
        assertFalse(label(rows(gameLevels, R.id.level_select_recycler_view)[1]).isEnabled)

        // Popping the back stack returns to the stages menu, and shown then fetches the
        // StagesFragment that is on top again.
        host(activity).navController.popBackStack()
        shown<StagesFragment>(activity).binding.secondStageButton.performClick()
        val playerLevels = shown<LevelSelectFragment>(activity)
        // player levels 1001... are numbered from 1
        assertEquals(listOf("1", "2", "3"), rows(playerLevels, R.id.level_select_recycler_view).take(3).map { label(it).text.toString() })

        host(activity).navController.popBackStack()
        shown<StagesFragment>(activity).binding.thirdStageButton.performClick()
        // Only the type of the screen is checked here.
        shown<InternationalLevelsFragment>(activity)
    }

    @Test
    fun pickingAnotherGameLevelShowsItOnTheLevelScreen() {
        val activity = start()
        // Level 1 is the current level at start.
        assertEquals("AAKKY", tiles(activity))
        // Gives level 3 REPLAY progress so its row can be picked, since levels not reached yet
        // cannot be.
        runBlocking { activity.gameViewModel.levelRepository.updateProgress(LevelProgress.REPLAY, 3) }
        openStages(activity).binding.firstStageButton.performClick()
        // first throws if no row is labelled 3.
        val row = rows(shown<LevelSelectFragment>(activity), R.id.level_select_recycler_view).first { label(it).text.toString() == "3" }

        row.performClick()
        // level 3, RADAR
        settle { tiles(activity) == "AADRR" }
        // Picking a row navigates back to the level screen, whose title shows the level's number.
        assertEquals(R.id.navigation_level, host(activity).navController.currentDestination!!.id)
        assertEquals("3", activity.findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun internationalListsTheSeededLanguagesWithTheirCountsAndOpensTheirLevels() {
        val activity = start()
        openStages(activity).binding.thirdStageButton.performClick()
        val languages = rows(shown<InternationalLevelsFragment>(activity), R.id.international_levels_recyclerview)
        // substringBefore drops everything from the first space on, leaving the language name.
        val names = languages.map { it.findViewById<TextView>(R.id.languageText).text.toString().substringBefore(" ") }
        // Seventeen languages, in the order the list shows them.
        assertEquals(listOf("Chinese", "German", "Spanish", "Estonian", "Finnish", "French", "Indonesian", "Italian", "Japanese",
            "Korean", "Dutch", "Polish", "Portuguese", "Romanian", "Swedish", "Turkish", "Ukrainian"), names)
        val counts = runBlocking { activity.gameViewModel.levelRepository.database.getLanguagePacks() }
        // The count label in the second row (German) must equal the count that getLanguagePacks
        // gives for de.
        assertEquals(counts["de"].toString(), languages[1].findViewById<TextView>(R.id.languageCount).text.toString())

        languages[1].performClick()
        val germanLevels = shown<LevelSelectFragment>(activity)
        // The picked language is passed to the level list as the selectedLanguage argument.
        assertEquals("de", germanLevels.requireArguments().getString("selectedLanguage"))
        val german = runBlocking { activity.gameViewModel.levelRepository.getLevelsForCountry("de") }
        // Rows are numbered from 1 up to the number of de levels, not by level id.
        assertEquals((1..german.size).map { it.toString() }, rows(germanLevels, R.id.level_select_recycler_view).map { label(it).text.toString() })
    }

    @Test
    fun submissionButtonNeedsAFirebaseAccountAndADayBetweenSubmissions() {
        val activity = start()
        // signed out: no submission
        val signedOut = openStages(activity)
        // While signed out, the fourth button is hidden.
        settle { signedOut.binding.fourthStageButton.visibility == View.GONE }

        activity.gameViewModel.setAccountStatus(AccountStatus.SIGNED_IN_WITH_FIREBASE)
        // Records a submission at the current time under last_submission, so the next attempt
        // falls within the one-day wait.
        runBlocking { activity.gameViewModel.levelRepository.database.updateInterval(Interval("last_submission", 0, 1, System.currentTimeMillis())) }
        // The menu is reopened so that it reads the new account status and interval.
        host(activity).navController.popBackStack()
        val stages = openStages(activity)
        settle { stages.binding.fourthStageButton.hasOnClickListeners() }
        assertEquals(View.VISIBLE, stages.binding.fourthStageButton.visibility)

        // submitted an hour ago: the toast, and the menu stays
        stages.binding.fourthStageButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("No connection", ShadowToast.getTextOfLatestToast())
        // The stages menu stays on top, so no navigation to the submission screen took place.
        assertTrue(top(activity) is StagesFragment)
    }

    @Test
    fun promoButtonShowsOnlyActivatedPromoDataAndOpensItsLink() {
        val activity = start()
        // activated = null does not count as activated, so the button stays hidden.
        activity.gameViewModel.promoMenuButtonData = PromoMenuButtonData(activated = null, link = "https://example.com/promo", title = "Spring sale")
        assertEquals(View.GONE, openStages(activity).binding.promoButton.visibility)

        host(activity).navController.popBackStack()
        activity.gameViewModel.promoMenuButtonData = PromoMenuButtonData(activated = true, link = "https://example.com/promo", title = "Spring sale")
        val promo = openStages(activity).binding.promoButton
        assertEquals(View.VISIBLE, promo.visibility)
        assertEquals("Spring sale", promo.findViewById<TextView>(R.id.PromoButtonTitle).text.toString())

        promo.performClick()
        // The click's ACTION_VIEW intent with the promo link is captured by Robolectric rather
        // than launched.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/promo", opened.dataString)
    }

    @Test
    fun changingLevelCompletesALevelLeftIntermediateButNotOneInProgress() {
        val activity = start()
        val repository = activity.gameViewModel.levelRepository
        runBlocking {
            // Level 1 is set IN_PROGRESS as the current level.
            repository.updateProgress(LevelProgress.IN_PROGRESS, 1)
            // Level 3 is set REPLAY so its row can be picked.
            repository.updateProgress(LevelProgress.REPLAY, 3)
        }
        // Waits until the view model's level shows the new progress before navigating.
        settle { activity.gameViewModel.level.value.levelInfo.progress == LevelProgress.IN_PROGRESS }

        // level 1 in progress: it stays so when level 3 is picked
        openStages(activity).binding.firstStageButton.performClick()
        rows(shown<LevelSelectFragment>(activity), R.id.level_select_recycler_view).first { label(it).text.toString() == "3" }.performClick()
        settle { tiles(activity) == "AADRR" }
        // Switching away left level 1 IN_PROGRESS.
        assertEquals(LevelProgress.IN_PROGRESS, runBlocking { repository.database.getLevelProgress(1) })

        // level 3 left intermediate: picking level 1 completes it first
        runBlocking { repository.updateProgress(LevelProgress.INTERMEDIATE, 3) }
        // Level 3 is now the current level, so the view model's level carries INTERMEDIATE.
        settle { activity.gameViewModel.level.value.levelInfo.progress == LevelProgress.INTERMEDIATE }
        openStages(activity).binding.firstStageButton.performClick()
        rows(shown<LevelSelectFragment>(activity), R.id.level_select_recycler_view).first { label(it).text.toString() == "1" }.performClick()
        settle { tiles(activity) == "AAKKY" }
        // Switching away from level 3 turned its INTERMEDIATE progress into REPLAY.
        assertEquals(LevelProgress.REPLAY, runBlocking { repository.database.getLevelProgress(3) })
    }

    @Test
    fun playerLevelsAreThoseFrom1001() {
        val activity = start()
        runBlocking {
            val repository = activity.gameViewModel.levelRepository
            // Inserts level 1000, just below the player range, to test the lower bound.
            repository.database.insertLevelInfo(LevelData(1000, "ABBA", false, progress = LevelProgress.REPLAY, score = 0, bestScore = 0, timeModified = 0))
            // The second element of each pair holds the level data.
            val ids = activity.gameViewModel.allPlayerLevelsFlow().first().map { it.second.levelId }
            assertFalse(1000 in ids)
            assertTrue(ids.containsAll(listOf(1001, 1003, 1081)))
            // Every id lies in 1001..9999, so language pack levels from 10001 on are excluded.
            assertTrue(ids.all { it in 1001..9999 })
        }
    }
}

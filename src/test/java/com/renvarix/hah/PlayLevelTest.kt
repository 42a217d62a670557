package com.renvarix.hah

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.renvarix.hah.fragments.GamePackEndingFragment
import com.renvarix.hah.fragments.LevelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import widgets.LetterView
import widgets.SlotView
import java.time.Duration

/**
 * Playing a level on the level screen of the started app: level 1 is KAYAK, level 2 NOON.
 */
@RunWith(RobolectricTestRunner::class)
class PlayLevelTest {

    // a fresh database, and the tutorial (first start) is seen
    private val seen = RuntimeEnvironment.getApplication().let { app ->
        closeLevelDatabase()
        app.deleteDatabase("dbd.db")
        returningPlayer(app)
    }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val window = activity.window.decorView

    private fun tiles() = views(window).filterIsInstance<LetterView>()
    private fun slots() = views(window).filterIsInstance<SlotView>()
    private fun shown(text: String) = views(window).filterIsInstance<TextView>().any { it.isShown && it.text == text }

    private fun board(word: String) = waitFor {
        tiles().takeIf { t -> t.map { it.text[0] }.sorted() == word.toList().sorted() && levelFragment().cellDirector != null }
    }

    private fun levelFragment() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        .childFragmentManager.fragments.filterIsInstance<LevelFragment>().single()

    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Taps the tiles at home spelling [letters]: each goes into the first free slot. */
    private fun place(letters: String) {
        for (letter in letters) {
            tap(tiles().first { it.text[0] == letter && it.friend == null })
            waitFor { levelFragment().gameViewModel.level.value.lettersProperties.count { it.friendIndex != -666 }.takeIf { n -> n == slots().count { it.friend != null } } }
        }
    }

    @Test
    fun aWrongOrderGoesBackWithAPhraseAndTheRightOrderCompletesTheLevelAndATapShowsTheNext() {
        board("KAYAK")
        val score = levelFragment().gameViewModel.level.value.levelInfo.score
        place("KAYKA")
        // wrong: the tile placed last goes home with a phrase; four tiles stay, on screen and in the database
        val phrases = activity.resources.getStringArray(R.array.incorrect_answer_phrases).toList()
        waitFor { phrases.firstOrNull { shown(it) } }
        waitFor { slots().count { it.friend != null }.takeIf { it == 4 } }
        waitFor { levelFragment().gameViewModel.level.value.lettersProperties.count { it.friendIndex != -666 }.takeIf { it == 4 } }
        assertNull(slots().last().friend)
        // the mistake costs level 1 five points
        waitFor { levelFragment().gameViewModel.level.value.levelInfo.score.takeIf { it == score - 5 } }
        // a tap on a placed tile sends it home
        val k = slots()[3].friend!!
        tap(k)
        waitFor { levelFragment().gameViewModel.level.value.lettersProperties.count { it.friendIndex != -666 }.takeIf { it == 3 } }
        assertNull(k.friend)
        // right: the level completes, and a tap shows the next level
        place("AK")
        waitFor { shown("Tap to continue").takeIf { it } }
        assertEquals("KAYAK", slots().map { it.friend!!.text }.joinToString(""))
        // the solved letters read on their boxes, and the prompt on its bar
        slots().map { it.friend!! }.forEach { assertReadable(it.currentTextColor, (it.background as ColorDrawable).color) }
        val prompt = views(window).filterIsInstance<TextView>().first { it.isShown && it.text == "Tap to continue" }
        assertReadable(prompt.currentTextColor, ((prompt.parent.parent as View).background as MaterialShapeDrawable).tintList!!.defaultColor)
        activity.findViewById<View>(R.id.container2).performClick()
        board("NOON")
        assertEquals(2, levelFragment().gameViewModel.level.value.levelInfo.levelId)
        assertTrue(slots().all { it.friend == null })
    }

    /** A palindrome that is not the level's gets its own phrases; the third wrong answer in a row raises the hints badge. */
    @Test
    fun aBogusPalindromeGetsItsOwnPhraseAndTheThirdWrongAnswerRaisesTheHintsBadge() {
        board("KAYAK")
        val bogus = activity.resources.getStringArray(R.array.failure_phrases_bogus_palindrome).toList()
        for (attempt in 1..3) {
            place(if (attempt == 1) "AKYKA" else "A")
            waitFor { bogus.firstOrNull { shown(it) } }
            waitFor { slots().count { it.friend != null }.takeIf { it == 4 } }
            assertEquals(attempt == 3, activity.binding.bottomNavView.getBadge(R.id.navigation_goods)?.isVisible == true)
        }
    }

    @Test
    fun completingTheLastGameLevelAndTappingShowsTheGamePackEndingWhichATapDismisses() {
        board("KAYAK")
        // level 5, MADAM, is the last of the game pack
        levelFragment().gameViewModel.changeLevel(5)
        board("MADAM")
        place("MADAM")
        waitFor { levelFragment().gameViewModel.level.value.levelInfo.progress.takeIf { shown("Tap to finish") } }
        activity.findViewById<View>(R.id.container2).performClick()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        val ending = waitFor { navHost.childFragmentManager.fragments.filterIsInstance<GamePackEndingFragment>().singleOrNull()?.takeIf { it.dialog?.isShowing == true } }
        assertEquals("You finished the game pack!", ending.requireView().findViewById<TextView>(R.id.game_pack_completed_text).text)
        tap(ending.binding.button)
        waitFor { navHost.childFragmentManager.fragments.none { it is GamePackEndingFragment }.takeIf { it } }
    }
}

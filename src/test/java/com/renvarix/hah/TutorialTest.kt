/*
 * Checks the tutorial that a first start routes to. The first test follows navigation from the
 * tutorial to the level destination, then starts a second activity, which goes straight to the
 * level. The second test drives the demo animation by hand. start builds MainActivity and idles
 * the main looper so navigation has been applied, and tutorial finds the single TutorialFragment
 * among the nav host's children. In the demo test the Choreographer is paused, so the animation
 * advances only through idleFor calls. The letters' centres are measured before they move, so
 * their translations can be compared afterwards.
 */
package com.renvarix.hah

import android.graphics.Rect
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.renvarix.hah.fragments.TutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The tutorial: shown by the level screen on the first start only, its demo, its continue button. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    /**
     * single() fails if the nav host holds no tutorial fragment, or more than one.
     */
    private fun tutorial(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<TutorialFragment>().single()

    @Test
    fun firstStartShowsTheTutorialUntilContinueAndTheSecondStartDoesNot() {
        val first = start()
        assertEquals(R.id.navigation_tutorial, navController(first).currentDestination?.id)

        // binding is nullable; !! asserts that the fragment's view still exists.
        tutorial(first).binding!!.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_level, navController(first).currentDestination?.id)

        // Nothing is reset between the two starts, so whatever the first start recorded about the
        // tutorial carries over into the second.
        val second = start()
        assertEquals(R.id.navigation_level, navController(second).currentDestination?.id)
    }

    @Test
    fun demoCarriesEachLetterOntoItsSpaceAndLightsTheTextOnlyWhileCarrying() {
        // frames run only as the test moves the clock
        ShadowChoreographer.setPaused(true)
        val fragment = tutorial(start())
        val binding = fragment.binding!!
        val looper = shadowOf(Looper.getMainLooper())
        fun centre(view: android.view.View): Pair<Float, Float> {
            val rect = Rect().also { view.getGlobalVisibleRect(it) }
            // Subtracting the current translation gives the layout centre, so centres measured
            // before and after moving are comparable.
            return Pair(rect.exactCenterX() - view.translationX, rect.exactCenterY() - view.translationY)
        }
        // Steps in 50 ms slices so frames run in between. advance(2000) makes 40 steps; any
        // remainder under 50 ms is dropped, and a value under 50 runs nothing.
        fun advance(millis: Int) = repeat(millis / 50) { looper.idleFor(Duration.ofMillis(50)) }
        // The text's background state holds the animating attribute only while a letter is being
        // carried.
        fun lit() = binding.tutorialTextView.background.state.contains(R.attr.animating)
        // the demo starts once the dialog is laid out
        while (!fragment.animatorSet.isStarted) looper.idleFor(Duration.ofMillis(16))
        // The targets cross: letter1 goes to space2 and letter2 to space1. Start and target
        // centres are taken now, before anything moves.
        val places = listOf(binding.letter1 to binding.space2, binding.letter2 to binding.space1, binding.letter3 to binding.space3)
            .map { (letter, space) -> Triple(letter, centre(letter), centre(space)) }

        // fade-in 500 ms, hand to letter1 1000 ms: the first carry is under way at 2000 ms
        advance(2000)
        assertTrue(lit())
        // At 3000 ms the first carry has ended, and the text is no longer lit.
        advance(1000)
        assertFalse(lit())
        // Ten more seconds lets the whole demo finish before positions are checked.
        advance(10000)

        for ((letter, from, to) in places) {
            // To within 1 px, each letter's translation equals the distance from its own starting
            // centre to its space's centre.
            assertEquals(to.first - from.first, letter.translationX, 1f)
            assertEquals(to.second - from.second, letter.translationY, 1f)
        }
        // At the end the hand is fully faded out, and all six listed views are fully opaque.
        assertEquals(0f, binding.hand.alpha)
        assertEquals(listOf(1f, 1f, 1f, 1f, 1f, 1f), listOf(binding.l1, binding.l2, binding.l3, binding.r1, binding.r2, binding.r3).map { it.alpha })
        assertFalse(lit())
    }
}

/*
 * Drives the palindrome submission flow through MainActivity as a signed-in player. Each test
 * first calls openSubmission, which marks the player as returning, signs in to FirebaseAuth, sets
 * the account status on the game view model and clicks the stages menu's fourth button. Helpers
 * then pick a language from the dialog list, type into the answer field and read back its error,
 * and query the playerLevels collection by palindrome. Every helper waits through settle on a
 * condition about the fragment stack or the views before acting. The level database is closed
 * before and after every test, so each test starts from the shipped one.
 */
package com.renvarix.hah

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PlayGamesAuthProvider
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.FirebaseFirestore
import com.renvarix.hah.fragments.StagesFragment
import com.renvarix.hah.fragments.SubmissionFragment
import com.renvarix.hah.game.viewmodel.SubmitFailureListener
import com.renvarix.hah.general.AccountStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Submitting a palindrome as a signed-in player does: the stages menu's submission button, the
 * language pick, the typed text checked as it is typed, the upload to the Firestore stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SubmissionTest {
    /**
     * The Robolectric application, handed to returningPlayer before the activity is built.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A submitted level as the stand-in keeps it (the fields the stand-in's toObject fills). */
    class Stored {
        var palindrome: String? = null
        var countryCode: String? = null
        var player: String? = null
        // toObject maps document fields onto these properties by name, so the property names must
        // match the stored fields exactly, isFeatured_v3 included.
        var isFeatured_v3: Boolean? = null
    }

    /**
     * Runs both before and after each test, so a database left open by an earlier test or by this
     * one never carries over.
     */
    @Before
    @After
    fun closeDatabase() {
        closeLevelDatabase()
    }

    /**
     * Takes the last child fragment of the NavHostFragment as the screen on top. The cast fails if
     * the container holds another fragment type.
     */
    private fun top(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager.fragments.last()

    private fun openStages(activity: MainActivity): StagesFragment {
        // Setting selectedItemId navigates as a tap on the tab would. The helper returns only once
        // a StagesFragment with a created view is on top, so its binding can be used.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.navigation_stages
        settle { top(activity) is StagesFragment && top(activity).view != null }
        return top(activity) as StagesFragment
    }

    /** A returning player signed in to Firebase as Ann, with the submission screen opened from the stages menu. */
    private fun openSubmission(): Pair<MainActivity, SubmissionFragment> {
        // Set before the activity is built, so MainActivity starts as for a player who has already
        // seen the tutorial.
        returningPlayer(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FirebaseAuth.getInstance().signInWithCredential(PlayGamesAuthProvider.getCredential("Ann"))
        // Both the Firebase sign-in and the view model's account status are set, since the stages
        // menu reads the status to decide on the fourth button.
        activity.gameViewModel.setAccountStatus(AccountStatus.SIGNED_IN_WITH_FIREBASE)
        val stages = openStages(activity)
        // Waits for a click listener before clicking, because performClick on a button without one
        // does nothing.
        settle { stages.binding.fourthStageButton.hasOnClickListeners() }
        stages.binding.fourthStageButton.performClick()
        settle { top(activity) is SubmissionFragment && top(activity).view != null }
        return activity to top(activity) as SubmissionFragment
    }

    private fun pickLanguage(screen: SubmissionFragment, index: Int) {
        screen.binding.submitRow.performClick()
        // Opens the language dialog through the submit row, then clicks the list item at index.
        // getView builds an item view because performItemClick needs one. Idling the looper
        // applies the pick, such as the title text, before returning.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(index, null, list), index, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types the text once the watcher is on the field; returns the error shown ("" for none). */
    private fun type(screen: SubmissionFragment, text: String): String {
        settle {
            // setText sits inside the condition, so the text is set again every time the condition
            // is evaluated. The condition holds once either the submit button is enabled or an
            // error is set.
            screen.binding.answerLayout.editText!!.setText(text)
            screen.binding.submitButton.isEnabled || screen.binding.answerLayout.error != null
        }
        // A null error becomes "", which the tests expect for accepted text.
        return screen.binding.answerLayout.error?.toString() ?: ""
    }

    /**
     * Finds playerLevels documents whose palindrome field equals the argument. It reads result
     * directly, so the Task must already be complete; getResult on an unfinished Task throws.
     */
    private fun stored(palindrome: String): List<Stored> =
        FirebaseFirestore.getInstance().collection("playerLevels").where(Filter.equalTo("palindrome", palindrome))
            .get().result.map { it.toObject(Stored::class.java) }

    @Test
    fun aNonPalindromeShowsItsErrorAndKeepsSubmitDisabled() {
        val (_, screen) = openSubmission()
        // "Hallo Welt" differs from its reverse, so an error is set and submit stays off.
        assertEquals("Not a palindrome", type(screen, "Hallo Welt"))
        assertFalse(screen.binding.submitButton.isEnabled)
    }

    @Test
    fun aPalindromeInTheChosenLanguageIsStoredAndTheSuccessViewShows() {
        val (activity, screen) = openSubmission()
        // Index 2 of the language list is German, as the next line checks, so the stored
        // countryCode is expected to be de.
        pickLanguage(screen, 2)
        assertEquals("German", screen.binding.titleText.text.toString())
        // "Reittier" reads the same reversed, ignoring case, so no error is shown.
        assertEquals("", type(screen, "Reittier"))
        assertTrue(screen.binding.submitButton.isEnabled)

        screen.binding.submitButton.performClick()
        settle { screen.binding.successLayout.visibility == View.VISIBLE }
        // The palindrome is stored in upper case. single() also fails if the upload produced more
        // than one matching document.
        val level = stored("REITTIER").single()
        assertEquals("de", level.countryCode)
        assertEquals("Ann", level.player)
        assertEquals(false, level.isFeatured_v3)
        assertEquals(View.GONE, screen.binding.errorLayout.visibility)
        // the screen closes itself a second later
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        settle { top(activity) is StagesFragment }

        // the next submission waits a day: the stages menu refuses it
        settle { runBlocking { !activity.gameViewModel.levelRepository.isAllowedToSubmitPalindrome() } }
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.popBackStack()
        // A fresh StagesFragment is fetched after popping back. The earlier stages binding
        // belonged to the screen that was left.
        val stages = openStages(activity)
        settle { stages.binding.fourthStageButton.hasOnClickListeners() }
        stages.binding.fourthStageButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal is checked through the text of the latest toast.
        assertEquals("No connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theTextIsCheckedForLengthDigitsKnownPalindromesAndLettersOfEveryScript() {
        val (activity, screen) = openSubmission()
        // Three letters is under the minimum of four.
        assertEquals("Too short, at least 4", type(screen, "otO"))
        // 41 characters is one over the maximum of 40.
        assertEquals("Too long, at most 40", type(screen, "a".repeat(41)))
        // Text made only of digits is refused, even though 12321 reads the same reversed.
        assertEquals("Digits only", type(screen, "12321"))
        assertFalse(screen.binding.submitButton.isEnabled)

        // accented and non-Latin letters count
        pickLanguage(screen, 6)
        // The accented É and the spaces do not stop this sentence from passing.
        assertEquals("", type(screen, "Ésope reste ici et se repose"))
        pickLanguage(screen, 17)
        // Cyrillic letters pass too. After valid text, the submit button is enabled.
        assertEquals("", type(screen, "Я несу гусеня"))
        assertTrue(screen.binding.submitButton.isEnabled)

        // a palindrome the chosen language's pack already has is refused
        val known = runBlocking { activity.gameViewModel.allPalindromesFlow().first() }.getValue("de").first()
        pickLanguage(screen, 2)
        // Switching back to German means the text is checked against that language's pack.
        assertEquals("This palindrome is already in the game", type(screen, known))
        assertFalse(screen.binding.submitButton.isEnabled)
    }

    @Test
    fun aFailedUploadShowsTheRetryViewWhoseButtonBringsBackTheForm() {
        val (activity, screen) = openSubmission()
        type(screen, "Reittier")
        screen.binding.submitButton.performClick()
        // Firestore answers with a failure before the stand-in's success arrives
        SubmitFailureListener(activity.gameViewModel).onFailure(Exception("offline"))
        // On failure, the form is hidden and the retry view is shown.
        settle { screen.binding.retryLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding.answerLayout.visibility)

        screen.binding.retryButton.performClick()
        // The retry button restores the form within the click, so these checks need no waiting.
        assertEquals(View.VISIBLE, screen.binding.answerLayout.visibility)
        assertEquals(View.GONE, screen.binding.retryLayout.visibility)
        // The view flipper shows the submit button again.
        assertEquals(screen.binding.submitButton, screen.binding.flipper.currentView)
    }
}

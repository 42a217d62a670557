/*
 * Robolectric tests of the main activity's online features: joining the "reach_level" competition
 * on Firebase sign-in, the snackbar for featured player levels, the promo dialog, the consent form
 * at start and the competition reward dialog. Each test seeds Firestore through runTransaction and
 * drives the activity through its screens or its view model. It then checks Firestore documents,
 * toasts, views or view-model state. reset runs before and after every test, so activities, the
 * level database, the Firestore instance and consent settings do not carry over between tests.
 */
package com.renvarix.hah

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.ConsentInformation
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.renvarix.hah.fragments.GoogleGamesFragment
import com.renvarix.hah.general.AccountStatus
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.fragments.PromoCodeDialogFragment
import app.fragments.PromoImageDialogFragment
import com.renvarix.hah.ads.RewardType
import com.renvarix.hah.general.GeneralViewModel
import com.renvarix.hah.fragments.InternationalLevelsFragment
import com.renvarix.hah.fragments.LevelSelectFragment
import com.renvarix.hah.fragments.StagesFragment
import com.renvarix.hah.fragments.SubmissionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import widgets.LetterView
import java.time.Duration

/** The "reach_level" competition that a Firebase sign-in joins. */
@RunWith(RobolectricTestRunner::class)
class CompetitionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Activities are destroyed before the level database is closed and its file deleted. The
     * private static Firestore instance is set to null through reflection, so the next getInstance
     * call does not reuse the previous test's instance. The consent statics go back to status 1
     * with no form, which every test except aRequiredConsentFormIsShownAtStart relies on.
     */
    @Before
    @After
    fun reset() {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        closeLevelDatabase()
        app.deleteDatabase("dbd.db")
        signOutStandIns()
        FirebaseFirestore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        consent("consentStatus").setInt(null, 1)
        consent("formAvailable").setBoolean(null, false)
    }

    /**
     * Returns a private static field of ConsentInformation, made accessible so callers can set it
     * with setInt or setBoolean on a null receiver.
     */
    private fun consent(field: String) = ConsentInformation::class.java.getDeclaredField(field).apply { isAccessible = true }

    /**
     * Starts the app, plays the first German level (the competition is open to players who have
     * reached at most two levels of the current level's language) and signs in through the games
     * tab's sign-in button.
     */
    private fun startAndSignIn(): MainActivity {
        returningPlayer(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        // Tiles on screen show the level board has loaded before the bottom navigation is used.
        waitFor { views(activity.window.decorView).filterIsInstance<LetterView>().takeIf { it.isNotEmpty() } }
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        nav.selectedItemId = R.id.navigation_stages
        // Waits for exactly one StagesFragment whose view exists, because its binding is read
        // right after.
        waitFor { host.childFragmentManager.fragments.filterIsInstance<StagesFragment>().singleOrNull()?.takeIf { it.view != null } }
            .binding.thirdStageButton.performClick()
        // Uses row 1 of the international list and row 0 of the level select list. The wait on
        // country code "de" below checks that these lead to a German level.
        row(waitFor { host.childFragmentManager.fragments.filterIsInstance<InternationalLevelsFragment>().singleOrNull()?.view }, R.id.international_levels_recyclerview, 1).performClick()
        row(waitFor { host.childFragmentManager.fragments.filterIsInstance<LevelSelectFragment>().singleOrNull()?.view }, R.id.level_select_recycler_view, 0).performClick()
        // The level change is applied asynchronously, so the test waits for the German level
        // before leaving for the games tab.
        waitFor { activity.gameViewModel.level.value.levelInfo.countryCode.takeIf { it == "de" } }
        nav.selectedItemId = R.id.navigation_google_games
        val games = waitFor { host.childFragmentManager.fragments.filterIsInstance<GoogleGamesFragment>().singleOrNull() }
        // The sign-in button is clicked only once it is visible.
        waitFor { games.binding.signInButton.takeIf { it.visibility == View.VISIBLE } }.performClick()
        waitFor { activity.gameViewModel.accountStatus.value.takeIf { it == AccountStatus.SIGNED_IN_WITH_FIREBASE } }
        return activity
    }

    /** A list's row once its data arrived, laid out. */
    private fun row(screen: View, listId: Int, index: Int): View {
        val list = screen.findViewById<RecyclerView>(listId)
        waitFor { list.adapter?.itemCount?.takeIf { it > index } }
        // The list is measured (1080 px wide, up to 20000 px tall) and laid out by hand so its
        // rows exist as child views. Child index then matches adapter position for these first
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.getChildAt(index)
    }

    /** A document's fields, as the stand-in's toObject hands them to a class with those fields. */
    class Competition { var participants: Any? = null }
    /**
     * Fields are Any?, so assertEquals compares the stored values as they are, such as the Long 5
     * for participants.
     */
    class Participant { var displayName: Any? = null }

    /**
     * Reads a whole collection and keys each document's object by its id; for example,
     * "competitions" maps "reach_level" to a Competition. The result is read at once, without
     * waiting.
     */
    private inline fun <reified T> documents(path: String): Map<String, T> =
        FirebaseFirestore.getInstance().collection(path).get().result.associate { it.id to it.toObject(T::class.java) }

    @Test
    fun signingInJoinsTheOpenCompetitionOnceUnderThePlayersName() {
        val firestore = FirebaseFirestore.getInstance()
        // The competition document starts with 4 participants, so one join makes 5.
        firestore.runTransaction { it.set(firestore.collection("competitions/").document("reach_level"), mapOf("participants" to 4L)); null }
        val activity = startAndSignIn()
        waitFor { ShadowToast.showedToast(app.getString(R.string.competition_succeeded)).takeIf { it } }
        assertEquals(5L, documents<Competition>("competitions")["reach_level"]!!.participants)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Expects exactly one participant document, keyed by the Firebase user's uid and holding
        // the display name "Player".
        assertEquals(mapOf(uid to "Player"), documents<Participant>("competitions/reach_level/participants").mapValues { it.value.displayName })
        assertEquals(true, activity.gameViewModel.competitionStateMutable.value.triedToParticipate)
        // The same activity signs in to Firebase again (Play Games stays signed in): no second join.
        activity.gameViewModel.setAccountStatus(AccountStatus.SIGNED_OUT)
        // The status is set back to SIGNED_OUT first, so checkPlayGamesSignIn(SIGNED_IN) runs the
        // Firebase sign-in again on the same view model.
        activity.checkPlayGamesSignIn(AccountStatus.SIGNED_IN)
        waitFor { activity.gameViewModel.accountStatus.value.takeIf { it == AccountStatus.SIGNED_IN_WITH_FIREBASE } }
        // Two seconds of main-looper time give any second join a chance to run before the count is
        // checked; it must still be 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(5L, documents<Competition>("competitions")["reach_level"]!!.participants)
    }

    @Test
    fun withNoCompetitionDocumentTheJoinFailsAndWritesNothingAndTheNextSignInJoins() {
        // No competition document exists here, so the join reports competition_failed and writes
        // no participant.
        val activity = startAndSignIn()
        waitFor { ShadowToast.showedToast(app.getString(R.string.competition_failed)).takeIf { it } }
        assertEquals(emptyMap<String, Participant>(), documents<Participant>("competitions/reach_level/participants"))
        val firestore = FirebaseFirestore.getInstance()
        // Creating the document afterwards and signing in again shows the failed attempt does not
        // block a later join: 4 becomes 5.
        firestore.runTransaction { it.set(firestore.collection("competitions/").document("reach_level"), mapOf("participants" to 4L)); null }
        activity.gameViewModel.setAccountStatus(AccountStatus.SIGNED_OUT)
        activity.checkPlayGamesSignIn(AccountStatus.SIGNED_IN)
        waitFor { ShadowToast.showedToast(app.getString(R.string.competition_succeeded)).takeIf { it } }
        assertEquals(5L, documents<Competition>("competitions")["reach_level"]!!.participants)
    }

    /** A featured player level added on the server: the top snackbar, then (after a return to the app) the count of two. */
    @Test
    fun featuredPlayerLevelsAddedWhileSignedInShowTheTopSnackbar() {
        val activity = startAndSignIn()
        val firestore = FirebaseFirestore.getInstance()
        // Each call adds one featured German level document named "l" plus the level id, e.g.
        // l2000.
        fun feature(levelId: Long) = firestore.runTransaction {
            it.set(firestore.collection("playerLevels").document("l$levelId"), mapOf("isFeatured_v3" to true, "levelId" to levelId, "palindrome" to "ABBA", "player" to "Anna", "countryCode" to "de"))
            null
        }
        // Takes the last snackbar text view in the window, since an earlier bar may still be in
        // the hierarchy; null while no bar shows.
        fun snackbar() = views(activity.window.decorView).filterIsInstance<TextView>().lastOrNull { it.id == com.google.android.material.R.id.snackbar_text }?.text?.toString()
        feature(2000)
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA A new level was added. Have one of your own?", waitFor { snackbar() })
        // the player leaves the app and comes back: the levels are still followed
        started.single().pause().stop().restart().start().resume()
        feature(2001)
        // takeIf skips the still-shown first message until the bar for the second added level
        // reads "2 new levels were added.".
        waitFor { snackbar()?.takeIf { it == "2 new levels were added." } }
        // its action asks for a palindrome of the player's own: the submission screen
        views(activity.window.decorView).last { it.id == com.google.android.material.R.id.snackbar_action }.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        waitFor { host.childFragmentManager.fragments.filterIsInstance<SubmissionFragment>().singleOrNull() }
    }

    /** The promo document read at start shows its dialog on the level it names. */
    @Test
    fun theActivatedPromoDialogShowsOnItsLevel() {
        val firestore = FirebaseFirestore.getInstance()
        firestore.runTransaction {
            it.set(firestore.collection("promos").document("dialog"), mapOf("activated" to true, "levelIds" to listOf(1), "title" to "Ducks", "text" to "More ducks"))
            null
        }
        returningPlayer(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // The promo dialog fragment is a child of the nav host's first fragment, so the test
        // searches there and waits until its dialog exists.
        val promo = waitFor { host.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<PromoImageDialogFragment>()?.singleOrNull()?.dialog }
        assertEquals("Ducks", promo.findViewById<TextView>(R.id.promo_title).text.toString())
        assertEquals("More ducks", promo.findViewById<TextView>(R.id.promo_subtitle).text.toString())
        // shown once: the view model lets go of the promo
        assertEquals(null, activity.gameViewModel.promoDialogData)
    }

    /** Consent required with a form available: the form is loaded and shown at start until consent is obtained. */
    @Test
    fun aRequiredConsentFormIsShownAtStart() {
        // Status 2 with a form available is set before the activity is built, so start sees these
        // values.
        consent("consentStatus").setInt(null, 2)
        consent("formAvailable").setBoolean(null, true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        assertEquals(3, activity.consentInformation!!.consentStatus)
        assertEquals(true, activity.consentForm != null)
    }

    /** The competition's reward finishes it: the prize dialog, with no promo link, says so and its close row dismisses it. */
    @Test
    fun theCompetitionRewardFinishesItWithTheNoPrizeDialog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        // ViewModelProvider(activity) gives the activity-scoped GeneralViewModel, on which the
        // competition reward is claimed directly.
        ViewModelProvider(activity)[GeneralViewModel::class.java].onRewardClaimed(RewardType.COMPETITION)
        // The dialog is added to the activity's own fragment manager, not the nav host's. Its
        // binding is null until its view is created, so the test waits for both.
        val prize = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PromoCodeDialogFragment>().singleOrNull()?.takeIf { it.binding != null } }
        assertEquals(app.getString(R.string.congrats_25_no_prize_title), prize.binding.title.text.toString())
        assertEquals(View.GONE, prize.binding.linkButton.visibility)
        assertEquals(true, activity.gameViewModel.competitionStateMutable.value.competitionEnded)
        prize.binding.closeLayout.performClick()
        // Fragment removal is applied through a transaction, so the test waits until no
        // PromoCodeDialogFragment remains.
        waitFor { activity.supportFragmentManager.fragments.none { it is PromoCodeDialogFragment }.takeIf { it } }
    }
}

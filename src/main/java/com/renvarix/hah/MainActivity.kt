/*
 * MainActivity hosts the app's single screen. It binds the layout and bottom navigation, moves a
 * saved language into the app locale, and signs the player in through Play Games and then
 * Firebase. After a Firebase sign-in it may enroll the player in a Firestore competition.
 * Lifecycle-scoped coroutines collect the view models' flows and turn rewards, level-ups and Play
 * Services actions into toasts, snackbars, dialogs and save-game calls. The game view model is
 * started in onCreate and onRestart and stopped in onStop, where the game is also saved.
 */
package com.renvarix.hah

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.wrappers.InstantApps
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.games.GamesSignInClient
import com.google.android.gms.games.PlayGames
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import app.di.ConsentListener
import app.di.SignInFailureListener
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PlayGamesAuthProvider
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.renvarix.hah.game.viewmodel.GameViewModel
import com.renvarix.hah.general.AccountStatus
import com.renvarix.hah.general.GeneralViewModel
import com.renvarix.hah.savegame.SnapshotHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import app.fragments.PromoCodeDialogFragment
import game.event.CompetitionAnnouncement
import app.persistance.serializers.NewLevelNotification
import com.renvarix.hah.ads.RewardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.activities.HiltMainActivity
import app.confetti.SoundPlayer
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : HiltMainActivity() {
    /**
     * Assigned in onCreate before any sign-in callback can run; signInToFirebaseWithCredential
     * reads it for both the sign-in and the current user.
     */
    private lateinit var auth: FirebaseAuth
    @JvmField
    val logTag = "MainActivity_"
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    var delayMillis: Long = 1000L
    lateinit var binding: ActivityMainBinding
    @JvmField
    var consentInformation: ConsentInformation? = null
    @JvmField
    var consentForm: ConsentForm? = null
    /**
     * Activity-scoped and created on first access; the flow collectors below and the sign-in
     * methods all use this same instance.
     */
    val gameViewModel: GameViewModel by viewModels()
    private val generalViewModel: GeneralViewModel by viewModels()

    @Inject
    lateinit var soundPlayer: SoundPlayer

    @Inject
    lateinit var saveGameManager: SnapshotHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initial migration setting
        if (getSharedPreferences(
                "shared_preference",
                MODE_PRIVATE
            ).getString(
                "first_time_migration", null
            ) != "status_done"
        ) {

            // The locale and the done flag are written only when a legacy selected_language
            // exists. With no saved language nothing is stored, so this check runs again on every
            // onCreate.
            getSharedPreferences(
                "shared_preference",
                MODE_PRIVATE
            ).getString(
                "selected_language", null
            )?.let {
                // forLanguageTags takes comma-separated BCP 47 tags, so a stored "de" yields a
                // single German locale. setApplicationLocales may recreate the activity to apply
                // it.
                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(it)
                AppCompatDelegate.setApplicationLocales(appLocale)
                getSharedPreferences(
                    "shared_preference",
                    MODE_PRIVATE
                ).edit {
                    putString(
                        "first_time_migration", "status_done"
                    )
                }
            }
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The account status is LOADING until checkPlayGamesSignIn or the Firebase callback
        // replaces it.
        auth = FirebaseAuth.getInstance()
        // We do not know if user already has an account, the state might change
        gameViewModel.setAccountStatus(AccountStatus.LOADING)

        // START PlayGamesSdk
        val gamesSignInClient: GamesSignInClient = PlayGames.getGamesSignInClient(this@MainActivity)
        // Because of &&, task.result is only read when the task succeeded. Both branches go
        // through checkPlayGamesSignIn, which confirms the player with getCurrentPlayer before
        // setting any status.
        gamesSignInClient.isAuthenticated.addOnCompleteListener { task: Task<AuthenticationResult> ->
            val isAuthenticated = task.isSuccessful && task.result!!.isAuthenticated
            if (!isAuthenticated) {
                checkPlayGamesSignIn(AccountStatus.SIGNED_OUT)
            } else {
                // Continue with Play Games Services
                checkPlayGamesSignIn(AccountStatus.SIGNED_IN)
            }
        }

        // Instant apps skip both the consent request and ads initialization.
        if (!InstantApps.isInstantApp(applicationContext)) {
            val params = ConsentRequestParameters.Builder().build()
            consentInformation = UserMessagingPlatform.getConsentInformation(applicationContext)
            // Two separate ConsentListener instances serve as the success and failure callbacks of
            // the consent update.
            consentInformation?.requestConsentInfoUpdate(this@MainActivity, params, ConsentListener(this@MainActivity), ConsentListener(this@MainActivity))

            // Runs on an IO scope that is not tied to the activity lifecycle. The empty callback
            // ignores the initialization status.
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(this@MainActivity) { }
            }
        }
        // makes sure the general view model is created at this point
        generalViewModel

        // Pads the container by the system bar insets. The insets are returned unconsumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The cast throws if the fragmentContainerView is not a NavHostFragment.
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        binding.bottomNavView.setupWithNavController(navController)
        val menu: Menu = binding.bottomNavView.menu
        // Group 0 is made checkable but not exclusive, which lets the loop below leave every item
        // checked at the same time.
        menu.setGroupCheckable(0, true, false)
        for (i in 0..<menu.size()) {
            val item = menu.getItem(i)
            item.setChecked(true)
        }

        // Each click builds a new AppReviewHandler and reports one action to it.
        binding.closeSupport.setOnClickListener {
            val appReviewHandler = AppReviewHandler(this)
            appReviewHandler.onActionMade()
        }

        // Both collectors run only while the activity is RESUMED; they are cancelled on pause and
        // relaunched on resume. Each collect suspends indefinitely, so each needs its own launch
        // to run alongside the other.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    generalViewModel.rewardType.collect { rewardType ->
                        if (rewardType == RewardType.COMPETITION) {
                            finishCompetition()
                        }
                    }
                }
                launch {
                    generalViewModel.rewardMessages.collect { message ->
                        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A ShowRewardedAd event suspends this collector for delayMillis, so the next hint
                // event is not taken until the pause ends; other events are ignored.
                gameViewModel.hintFlow.collect { event ->
                    when (event) {
                        is GameViewModel.Event.ShowRewardedAd -> delay(delayMillis)

                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels a handler that is still running when a newer notification
                // arrives.
                gameViewModel.newLevelNotification.collectLatest { levelEvent: NewLevelNotification ->
                    // the default event carries no level change
                    if (levelEvent.multipleLevels == -1 && levelEvent.countryCode == "") {
                        return@collectLatest
                    }
                    // multipleLevels 1 shows the single-level snackbar with the country flag, and
                    // 3 shows "3 " plus the many-levels text. Zero or other negatives show nothing
                    // but still reach the reset below.
                    if (levelEvent.multipleLevels == 1) {
                        this@MainActivity.showSnackbar(
                            languageCode = levelEvent.countryCode,
                            shouldProvideNewQuestion = levelEvent.showPlayButton
                        )
                    } else if (levelEvent.multipleLevels > 1) {
                        this@MainActivity.showSnackbar(levelEvent.multipleLevels)
                    }
                    // After every handled event, a new NewLevelNotification is written back into
                    // realTimeLevels.
                    gameViewModel.realTimeLevels.value = NewLevelNotification()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each Play Services action is handed with this activity to saveGameManager, one
                // at a time in emission order.
                gameViewModel.playServicesActions.collect { saveGameManager.handle(this@MainActivity, it) }
            }
        }

        // start is balanced by stop in onStop and called again in onRestart.
        gameViewModel.start()
        gameViewModel.downloadPromos()

        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        }

        binding.referenceSingleton.setOnLongClickListener {
            true
        }
    }


    /**
     * Picks the success or failure text and a matching sound. The sound plays at volume 0.18 on
     * the passed activity's soundPlayer.
     */
    fun showResultToast(
        activity: MainActivity,
        hasSucceeded: Boolean,
    ) {

        val text: String =
            if (hasSucceeded) activity.getString(R.string.competition_succeeded) else activity.getString(R.string.competition_failed)

        Toast.makeText(activity.applicationContext, text, Toast.LENGTH_LONG).show()

        activity.soundPlayer.playSound(
            if (hasSucceeded) activity.soundPlayer.sounds.triumph else activity.soundPlayer.sounds.sadMode,
            0.18f
        )

    }

    /**
     * Called after the current Challenge is over and the user passed the competition.
     *
     * Marks the competition as finished and shows the competition finished dialog.
     */
    fun finishCompetition() {
        gameViewModel.setCompetitionAnnouncement(
            CompetitionAnnouncement.copy(gameViewModel.competitionStateMutable.value, true, false, false, 48)
        )
        // The fragment transaction adds the dialog to the back stack, so Back removes it again.
        gameViewModel.logCompetitionRelatedEvent("competition_20_finished")
        supportFragmentManager.commit {
            addToBackStack(PromoCodeDialogFragment().tag)
            add(
                PromoCodeDialogFragment(),
                PromoCodeDialogFragment().tag
            )
        }
    }


    /**
     * Shows a snack bar at the top of the screen giving information about a level-up.
     *
     * @param numberOfLevelUps The number of levels gained, -1 for a single level.
     * @param languageCode The language code whose flag is put in front of the message, empty for none.
     * @param shouldProvideNewQuestion If true, the snack bar will include a call-to-action button to provide a new question.
     */
    private fun Activity.showSnackbar(
        numberOfLevelUps: Int = -1,
        languageCode: String = "",
        shouldProvideNewQuestion: Boolean = true
    ) {
        // An empty languageCode gives no prefix. Otherwise the flag and a space come first, e.g.
        // "de" gives the German flag followed by " ".
        val flagPrefix: String = if (languageCode != "") {
            languageCode.toFlagEmoji() + " "
        } else {
            ""
        }
        // The default of -1 means a single level, and its text depends on
        // shouldProvideNewQuestion. Any other count is put before the many-levels text, e.g. 4
        // gives "4 " plus that string.
        val message: String = if (numberOfLevelUps == -1) {
            if (!shouldProvideNewQuestion) {
                flagPrefix + resources.getString(R.string.a_new_level, "")
            } else {
                flagPrefix + resources.getString(R.string.a_new_level_with_question, "")
            }
        } else {
            "$numberOfLevelUps " + resources.getString(R.string.a_lot_of_new_level)
        }
        val snackBar: Snackbar = Snackbar.make(
            this.findViewById<View>(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG
        )

        // The action button appears for multi-level messages and for single-level ones that ask
        // for a question; only a single level with shouldProvideNewQuestion false has none.
        if (numberOfLevelUps != -1 || shouldProvideNewQuestion) {
            snackBar.setAction(resources.getString(R.string.provide_a_new_question)) {
                this.provideNewQuestion()
            }
        }
        snackBar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE

        val layout = snackBar.view
        val params = layout.layoutParams as FrameLayout.LayoutParams
        // TOP gravity moves the bar from its default bottom position to the top of the content
        // view.
        params.gravity = Gravity.TOP
        layout.layoutParams = params
        snackBar.show()
    }

    /**
     * Takes the player to the submission screen, to give a palindrome of their own.
     */
    private fun Activity.provideNewQuestion() {
        // Navigates through the nav host's controller, so the submission screen opens inside the
        // same container as the bottom navigation.
        findNavController(R.id.fragmentContainerView).navigate(R.id.navigation_submission)
    }

    /**
     * Turns a language code into the regional-indicator flag emoji of its country.
     */
    private fun String.toFlagEmoji(): String {
        // Language codes are mapped to the country whose flag is shown, e.g. "ja" to "JP" and "uk"
        // to "UA". Any unlisted code, including an empty one, falls back to "GB".
        val countryCode = when (this) {
            "cn" -> "CN"
            "de" -> "DE"
            "es" -> "ES"
            "et" -> "EE"
            "fi" -> "FI"
            "fr" -> "FR"
            "hi" -> "IN"
            "id" -> "ID"
            "it" -> "IT"
            "ja" -> "JP"
            "ko" -> "KR"
            "nl" -> "NL"
            "pl" -> "PL"
            "pt" -> "BR"
            "ro" -> "RO"
            "ru" -> "RU"
            "sv" -> "SE"
            "tr" -> "TR"
            "uk" -> "UA"
            else -> "GB"
        }
        // Adding 127397 moves an ASCII capital letter to its regional indicator symbol. For "DE",
        // 'D' (68) becomes 127465 and 'E' (69) becomes 127466, a pair that renders as the German
        // flag.
        val firstCodePoint = Character.codePointAt(countryCode, 0) + 127397
        val secondCodePoint = Character.codePointAt(countryCode, 1) + 127397
        return String(Character.toChars(firstCodePoint)) + String(Character.toChars(secondCodePoint))
    }


    /**
     * Does nothing when the status is already SIGNED_IN or SIGNED_IN_WITH_FIREBASE. Otherwise a
     * found current player sets the given status, and a server auth code is then exchanged for a
     * Firebase credential. If no player is returned, the status becomes SIGNED_OUT. A failed
     * server-access request leaves the status as set.
     */
    fun checkPlayGamesSignIn(status: AccountStatus) {
        if (!listOf(
                AccountStatus.SIGNED_IN,
                AccountStatus.SIGNED_IN_WITH_FIREBASE,
            ).contains(gameViewModel.accountStatus.value)
        ) {
            PlayGames.getPlayersClient(this).getCurrentPlayer()
                .addOnCompleteListener { playerTask ->
                    if (playerTask.isSuccessful && playerTask.getResult() != null) {
                        gameViewModel.setAccountStatus(status)

                        PlayGames.getGamesSignInClient(this)
                            .requestServerSideAccess(
                                getString(R.string.default_web_client_id),
                                /* forceRefreshToken= */ false
                            ).addOnCompleteListener { task: Task<String> ->
                                if (task.isSuccessful) {
                                    signInToFirebaseWithCredential(
                                        PlayGamesAuthProvider.getCredential(task.result)
                                    )
                                }
                            }
                    } else {
                        gameViewModel.setAccountStatus(AccountStatus.SIGNED_OUT)
                    }
                }
        }


    }

    fun signInToFirebaseWithCredential(credential: AuthCredential) {
        // The completion listener is registered with this activity, so the Tasks API removes it
        // when the activity stops. Failures go to SignInFailureListener.
        auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                gameViewModel.setAccountStatus(AccountStatus.SIGNED_IN_WITH_FIREBASE)
                delayMillis = 1000L
                lifecycleScope.launch {
                    // At CREATED this block runs once after sign-in and is cancelled only when the
                    // activity is destroyed.
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        val countryCode = gameViewModel.level.value.levelInfo.countryCode
                        val isCompetitionAvailable: Boolean =
                            gameViewModel.levelRepository.isNewPlayer(countryCode)
                        val competitionState = gameViewModel.competitionStateMutable.value
                        // isParticipating is set before the transaction, so a second run skips
                        // joining. A failed transaction resets it, so the next sign-in tries again.
                        if (!competitionState.competitionEnded && !competitionState.triedToParticipate && isCompetitionAvailable) {
                            gameViewModel.setCompetitionAnnouncement(
                                CompetitionAnnouncement.copy(competitionState, false, true, false, 40)
                            )
                            val user = auth.currentUser
                            if (user != null) {
                                val displayName = user.displayName
                                val uid = user.uid
                                val firestore = FirebaseFirestore.getInstance()
                                // The participant document is keyed by the Firebase uid, so the
                                // same user always writes the same document.
                                val participantRef = firestore
                                    .collection("competitions/reach_level/participants/")
                                    .document(uid)
                                val competitionRef = firestore
                                    .collection("competitions/")
                                    .document("reach_level")
                                // The set and the increment commit together or not at all. update
                                // fails if the competition document does not exist, which sends
                                // the flow to the failure listener. The null is the transaction's
                                // result value.
                                firestore.runTransaction { transaction ->
                                    transaction.set(participantRef, mapOf("displayName" to displayName))
                                    transaction.update(competitionRef, "participants", FieldValue.increment(1))
                                    null
                                }.addOnSuccessListener {
                                    showResultToast(this@MainActivity, true)
                                }.addOnFailureListener {
                                    // Clears the participation flags set before the transaction,
                                    // so a later sign-in can attempt enrollment again.
                                    gameViewModel.setCompetitionAnnouncement(
                                        CompetitionAnnouncement.copy(gameViewModel.competitionStateMutable.value, false, false, false, 40)
                                    )
                                    showResultToast(this@MainActivity, false)
                                }
                            }
                        }
                    }
                }
            }
        }.addOnFailureListener(this, SignInFailureListener(this, PlayGames.getGamesSignInClient(this)))
    }

    /**
     * Refreshes the purchases that were tried but not yet redeemed.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        generalViewModel.refreshPurchasesTriedRedeem()
    }

    /** Follows the featured levels again, as onStop stopped them. */
    override fun onRestart() {
        super.onRestart()
        gameViewModel.start()
    }

    override fun onStop() {
        super.onStop()
        // Stops the game view model as soon as the activity is no longer visible; onRestart starts
        // it again.
        gameViewModel.stop()
        // The game goes to the cloud save when the app leaves the screen (signed in only).
        gameViewModel.saveGameImmediately()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the system bars again on every focus change. With this behavior, a swipe shows
        // them only briefly.
        val insetsController =
            WindowInsetsControllerCompat(window, binding.container)
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

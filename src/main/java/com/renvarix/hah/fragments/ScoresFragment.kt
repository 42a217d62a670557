/*
 * Shows a dialog that cannot be cancelled. For a signed-in player it picks a Play Games
 * leaderboard from the current level's id and country code. It then loads the three scores around
 * the player and passes the result to CallbackHandler; otherwise it closes at once. The binding
 * exists only between onCreateView and onDestroyView. Both view models are shared with the host
 * activity.
 */
package com.renvarix.hah.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import app.di.CallbackHandler
import app.fragments.ScoresDismissListener
import app.fragments.ThemedDialogFragment
import listeners.FailureListener
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.leaderboard.LeaderboardVariant
import com.renvarix.hah.R
import com.renvarix.hah.databinding.ScoresBinding
import com.renvarix.hah.game.viewmodel.GameViewModel
import com.renvarix.hah.general.AccountStatus
import com.renvarix.hah.general.GeneralViewModel

class ScoresFragment : ThemedDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding getter throws outside
     * that window.
     */
    private var _binding: ScoresBinding? = null
    /** The views while they exist, for CallbackHandler's scores kind. */
    val binding: ScoresBinding get() = _binding!!

    private val userViewModel: GeneralViewModel by activityViewModels()
    val gameViewModel: GameViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog; it closes through the button
        // listeners or dismiss calls in code.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ScoresBinding.inflate(layoutInflater, container, false)

        // The flag goes on the activity's window, not the dialog's, letting the activity's content
        // draw past the screen decorations.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Inflated straight into scoresLayout as a placeholder while the scores load.
        layoutInflater.inflate(R.layout.loading, _binding!!.scoresLayout)

        return _binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the reference before super stops the fragment from keeping destroyed views
        // alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The 0 and 1 passed to ScoresDismissListener tell the primary and secondary buttons
        // apart.
        _binding!!.primaryButton.setOnClickListener(ScoresDismissListener(this, 0))
        _binding!!.secondaryButton.setOnClickListener(ScoresDismissListener(this, 1))

        // Any other status, including a null value, skips loading and goes to
        // dismissAllowingStateLoss.
        if (listOf(AccountStatus.SIGNED_IN, AccountStatus.SIGNED_IN_WITH_FIREBASE).contains(gameViewModel.accountStatus.value)) {
            // Thresholds are checked highest first and are strict: levelId 12000 gives a country
            // board, 5000 the scores board, and exactly 1000 the gamers board.
            val leaderboardId = when {
                userViewModel.level.value.levelInfo.levelId > 10000 -> {
                    val cc = userViewModel.level.value.levelInfo.countryCode
                    val c = requireContext().applicationContext
                    // Any code not listed falls to the united kingdom board; "uk" maps to Ukraine.
                    when (cc) {
                        "de" -> c.resources.getString(R.string.leaderboard_gamers_germany)
                        "cn" ->  c.resources.getString(R.string.leaderboard_gamers_china)
                        "fr" ->  c.resources.getString(R.string.leaderboard_gamers_france)
                        "nl" ->  c.resources.getString(R.string.leaderboard_gamers_netherlands)
                        "et" ->  c.resources.getString(R.string.leaderboard_gamers_estonia)
                        "fi" ->  c.resources.getString(R.string.leaderboard_gamers_finland)
                        "id" ->  c.resources.getString(R.string.leaderboard_gamers_indonesia)
                        "it" ->  c.resources.getString(R.string.leaderboard_gamers_italy)
                        "ja" ->  c.resources.getString(R.string.leaderboard_gamers_japan)
                        "ko" ->  c.resources.getString(R.string.leaderboard_gamers_south_korea)
                        "pl" ->  c.resources.getString(R.string.leaderboard_gamers_poland)
                        "pt" ->  c.resources.getString(R.string.leaderboard_gamers_portugal)
                        "ro" ->  c.resources.getString(R.string.leaderboard_gamers_romania)
                        "es" ->  c.resources.getString(R.string.leaderboard_gamers_spain)
                        "sv" ->  c.resources.getString(R.string.leaderboard_gamers_sweden)
                        "tr" ->  c.resources.getString(R.string.leaderboard_gamers_turkey)
                        "uk" ->  c.resources.getString(R.string.leaderboard_gamers_ukraine)
                        else ->  c.resources.getString(R.string.leaderboard_gamers_united_kingdom)
                    }
                }
                userViewModel.level.value.levelInfo.levelId > 1000 -> getString(R.string.google_play_leaderboard_scores)
                else -> getString(R.string.google_play_leaderboard_gamers)
            }

            // With no activity nothing loads, and the dialog stays open on the loading view.
            activity?.let { activity ->
                PlayGames.getLeaderboardsClient(activity).loadPlayerCenteredScores(
                    leaderboardId, LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC, 3, true
                ).addOnSuccessListener(activity, CallbackHandler(1, this, activity)::invoke)
                    .addOnFailureListener(FailureListener(this, 2))
            }
        } else dismissAllowingStateLoss()
    }
}

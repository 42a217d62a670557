package ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.renvarix.hah.R
import com.renvarix.hah.fragments.LevelFragment
import kotlinx.coroutines.launch

/**
 * Click listener of the level screen. type 2: the tap after a solved level (on container2) with the
 * level's end flags (last game level, last player level, country code of a finished pack): the
 * level is completed and the next one loads. The tap is taken once: container2 lets touches
 * through to the board again.
 * After the last level of a pack the flags lead to its ending, after others the scores screen may show.
 */
class ClickRouter(val type: Int, val target: Any, val data: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            2 -> {
                view.setOnClickListener(null)
                view.isClickable = false
                (target as LevelFragment).gameViewModel.completeLevel()
                // The end flags of the solved level: last game level, last player level, the
                // country code of a finished language pack; each leads to its pack ending.
                val (lastGame, lastPlayers, countryCode) = data as Triple<*, *, *>
                val action = when {
                    lastGame == true -> R.id.action_navigation_level_to_navigation_game_pack_ending
                    lastPlayers == true -> R.id.action_navigation_level_to_navigation_players_pack_ending
                    (countryCode as String).isNotEmpty() -> R.id.action_navigation_level_to_navigation_language_pack_ending
                    else -> null
                }
                if (action != null) NavHostFragment.findNavController(target).navigate(action)
                // Otherwise, once the scores interval is used up, the scores screen shows.
                else target.lifecycleScope.launch {
                    if (target.gameViewModel.isShowScores())
                        NavHostFragment.findNavController(target).navigate(R.id.action_navigation_level_to_navigation_scores)
                }
            }
            else -> throw IllegalArgumentException("ClickRouter type $type")
        }
    }
}

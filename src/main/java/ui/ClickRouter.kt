package ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renvarix.hah.R
import com.renvarix.hah.fragments.LevelFragment

/**
 * Click listener of the level screen. type 2: the tap after a solved level (on container2) with the
 * level's end flags (last game level, last player level, country code of a finished pack): the
 * level is completed and the next one loads; after the last level of a pack its ending shows.
 * The tap is taken once: container2 lets touches through to the board again.
 */
class ClickRouter(val type: Int, val target: Any, val data: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            2 -> {
                view.setOnClickListener(null)
                view.isClickable = false
                val fragment = target as LevelFragment
                val ends = data as Triple<*, *, *>
                fragment.gameViewModel.completeLevel()
                val ending = when {
                    ends.first == true -> R.id.action_navigation_level_to_navigation_game_pack_ending
                    ends.second == true -> R.id.action_navigation_level_to_navigation_players_pack_ending
                    (ends.third as? String).isNullOrEmpty() -> null
                    else -> R.id.action_navigation_level_to_navigation_language_pack_ending
                }
                if (ending != null) NavHostFragment.findNavController(fragment).navigate(ending)
            }
            else -> throw IllegalArgumentException("ClickRouter type $type")
        }
    }
}

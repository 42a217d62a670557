package listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renvarix.hah.R
import com.renvarix.hah.fragments.HintsFragment
import com.renvarix.hah.fragments.LevelFragment
import com.renvarix.hah.fragments.StagesFragment
import com.renvarix.hah.game.viewmodel.GameViewModel
import com.renvarix.hah.persistance.dto.PromoMenuButtonData
import com.renvarix.hah.views.PurchaseButton
import kotlinx.coroutines.launch

/**
 * The app's click listener; type picks the view it serves and what target and data are.
 * types 4, 5 and 6: a row of the language list, of the level list and of a language pack's level
 * list (target the row callback, data the row's view holder): the callback gets the row's position.
 * type 1: a purchase button of the hints screen.
 * type 2: the tap after a solved level (on container2; target the LevelFragment, data the level's
 * end flags: last game level, last player level, country code of a finished pack): the level is
 * completed and the next one loads. The tap is taken once: container2 lets touches through to the
 * board again. After the last level of a pack the flags lead to its ending, after others the scores
 * screen may show.
 * type 3: the promo button of the stages screen (target the StagesFragment, data its
 * PromoMenuButtonData): the click is logged and the promo link opens.
 */
class ClickRouter(val type: Int, val target: Any, val data: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            4, 5, 6 -> {
                val position = (data as RecyclerView.ViewHolder).adapterPosition
                // a row tapped while it is being removed or rebound has no position
                if (position != RecyclerView.NO_POSITION) {
                    @Suppress("UNCHECKED_CAST")
                    (target as (Int) -> Any?).invoke(position)
                }
            }
            1 -> {
                // A purchase button of the hints screen (target the button, data the HintsFragment):
                // the store's purchase flow opens for the button's product.
                val fragment = data as HintsFragment
                (target as PurchaseButton).sku?.let { sku ->
                    fragment.gVM._billingDataSource.launchBillingFlow(fragment.requireActivity(), sku)
                }
            }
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
            3 -> {
                val fragment = target as StagesFragment
                fragment.activityViewModels<GameViewModel>().value.logMenuPromoClicked()
                (data as PromoMenuButtonData).link?.let { link ->
                    try {
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    } catch (e: ActivityNotFoundException) {
                        // no app on the device opens the link
                    }
                }
            }
            else -> throw IllegalArgumentException("ClickRouter type $type")
        }
    }
}

package clicks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import com.renvarix.hah.fragments.StagesFragment
import com.renvarix.hah.game.viewmodel.GameViewModel
import com.renvarix.hah.persistance.dto.PromoMenuButtonData

/**
 * Click listener of the stages screen. type 3: the promo button (target the StagesFragment, data its
 * PromoMenuButtonData): the click is logged and the promo link opens.
 */
class ClickRouter(val type: Int, val target: Any, val data: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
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

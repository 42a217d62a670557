package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvarix.hah.fragments.HintsFragment
import com.renvarix.hah.views.PurchaseButton

/**
 * Click listener of a list row. types 4, 5 and 6: a row of the language list, of the level list and
 * of a language pack's level list (target the row callback, data the row's view holder): the
 * callback gets the row's position. type 1: a purchase button of the hints screen.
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
            else -> throw IllegalArgumentException("ClickRouter type $type")
        }
    }
}

package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Click listener of a list row. types 4, 5 and 6: a row of the language list, of the level list and
 * of a language pack's level list (target the row callback, data the row's view holder): the
 * callback gets the row's position.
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
            else -> throw IllegalArgumentException("ClickRouter type $type")
        }
    }
}

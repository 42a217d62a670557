package app.core

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * View binding of the level select screen (layout fragment_level_select): the level list
 * (a RecyclerView) and the progress indicator shown until the list arrives. kind is the merged
 * binding's discriminator (3 for level select).
 */
class LevelSelectBinding(
    @JvmField val root: LinearLayoutCompat,
    @JvmField val listView: View,
    @JvmField val progressView: View,
    kind: Int,
)

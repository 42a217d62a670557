package bindings

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * View binding of the language pack ending (fragment_language_pack_ending): the text naming the
 * finished language and the continue button. kind is the merged binding's discriminator (1 here).
 */
class FragmentBinding(
    @JvmField val root: LinearLayoutCompat,
    @JvmField val contentView: View,
    @JvmField val button: View,
    kind: Int,
)

package hints

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvarix.hah.R
import com.renvarix.hah.views.MessageSnackView
import widgets.SnackBar

/**
 * Message bars of the level screen (the work of app.settings.AppUtils.showMessageSnack, which is
 * out of the build).
 */
object SnackBars {
    /**
     * A bar showing [text] for [duration] ms over the activity's content; with [animate] its alpha
     * pulses until cancelled (SnackBar.animator).
     */
    @JvmStatic
    fun make(view: View, text: String, duration: Int, animate: Boolean): SnackBar {
        val parent = view.rootView.findViewById<ViewGroup>(android.R.id.content) ?: view as ViewGroup
        val content = MessageSnackView(view.context, null)
        content.findViewById<TextView>(R.id.message).text = text
        val snackBar = SnackBar(parent.context, parent, content, content)
        snackBar.duration = duration
        if (animate) {
            SnackBar.animator = ObjectAnimator.ofFloat(snackBar.view, View.ALPHA, 1.0f, 0.5f).apply {
                this.duration = 1000L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
        return snackBar
    }
}

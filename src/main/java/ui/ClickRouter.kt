package ui

import android.view.View
import com.renvarix.hah.fragments.LevelFragment

/**
 * Click listener of the level screen. type 2: the tap after a solved level (on container2) with the
 * level's end flags (last game level, last player level, country code of a finished pack): the
 * level is completed and the next one loads. The tap is taken once: container2 lets touches
 * through to the board again. (The pack endings the flags lead to are out of the build.)
 */
class ClickRouter(val type: Int, val target: Any, val data: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            2 -> {
                view.setOnClickListener(null)
                view.isClickable = false
                (target as LevelFragment).gameViewModel.completeLevel()
            }
            else -> throw IllegalArgumentException("ClickRouter type $type")
        }
    }
}

package support

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvarix.hah.fragments.LevelSelectFragment

/**
 * Shown as a dialog, the level select sheet opens fully expanded, so the whole level grid is in view.
 */
class LevelSelectShowListener(val fragment: LevelSelectFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renvarix.hah.R

/**
 * Tells the player that they reached the goal of the competition.
 */
class CompetitionFinishedDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext(), R.style.HehMaterialAlertDialogTheme)
            .setTitle(R.string.congrats_25_prize_title)
            .setMessage(R.string.congrats_25_prize_text)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}

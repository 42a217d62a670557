package app.di

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.commit
import app.db.levels.ProgressDao
import app.fragments.PromoCodeDialogFragment
import com.renvarix.hah.MainActivity
import com.renvarix.hah.persistance.dto.SaveGame
import com.renvarix.hah.persistance.level.LevelDao
import kotlin.coroutines.Continuation

// Kind 0 (the competition prize's promo link) and the last kind (a cloud save into the database)
// of the R8-merged CallbackHandler, out of the build until their screens join; CallbackHandler
// keeps kind 1 (the scores screen).
class MergedCallbackHandlers(
    val i: Int,
    val activity: Any,
    val data: Any?,
) : (Any?) -> Any {

    override fun invoke(p: Any?): Any = when (i) {

        0 -> {
            (p as Void?)
            activity as MainActivity
            data as String

            // The promo dialog flag is set before the link is copied to the clipboard and the
            // dialog is added.
            activity.gameViewModel.setUiState(activity.gameViewModel.uiState.value.copy(promoDialog = true))

            val clipboard: ClipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Redeem link", data)
            clipboard.setPrimaryClip(clip)

            activity.gameViewModel.trackEvent("competition_20_prize")

            // With allowStateLoss, the commit still runs after the activity has saved its state,
            // but the transaction is not kept if that state is restored.
            activity.supportFragmentManager.commit(allowStateLoss = true) {

                addToBackStack(
                    PromoCodeDialogFragment(data).tag
                )

                add(
                    PromoCodeDialogFragment(data),
                    PromoCodeDialogFragment(data).tag
                )
            }
        }
        else -> LevelDao.updateLocalGame(activity as ProgressDao, data as SaveGame, p as Continuation<Any?>)
    }
}

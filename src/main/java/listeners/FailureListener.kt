package listeners

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.renvarix.hah.fragments.ScoresFragment

/**
 * Failure of a Play Games request made by a screen. Kind 2: the scores screen's leaderboard load;
 * the failure is logged and the screen keeps its loading view until the player closes it.
 */
class FailureListener(val fragment: ScoresFragment, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("ScoresFragment", "Could not load the scores (kind $kind): ${e.message}")
    }
}

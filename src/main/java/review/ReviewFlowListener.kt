package review

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Launches the in-app review once the review request of [manager] succeeds, while [fragment] is
 * still added. type 5 is the level screen's request.
 */
class ReviewFlowListener(
    val manager: ReviewManager,
    val activity: Context,
    val fragment: Fragment,
    val type: Int
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful && fragment.isAdded) {
            manager.launchReviewFlow(activity as Activity, task.result)
        }
    }
}

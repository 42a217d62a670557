package ads

import android.content.Context
import com.google.android.gms.ads.rewarded.RewardedAd
import com.renvarix.hah.ads.RewardType

/**
 * Holds the rewarded ad of the app. No ad is loaded here: rewardedAd stays null until one is set.
 * value is the last reward outcome, first telling whether the reward was earned.
 */
class RewardedAdManager(val context: Context) {
    var rewardedAd: RewardedAd? = null
    var rewardEarned = false
    var value: Pair<Boolean, RewardType>? = null
}

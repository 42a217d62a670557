package ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.renvarix.hah.R
import com.renvarix.hah.ads.RewardType
import com.renvarix.hah.general.GeneralViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads and holds the app's rewarded ad. rewardEarned is set by the ad's reward listener while it
 * is on screen; value.first tells whether an ad is loaded and can be shown.
 */
class RewardedAdManager(val context: Context) {
    var rewardedAd: RewardedAd? = null
        set(ad) {
            field = ad
            adReady.value = ad != null
        }
    var rewardEarned = false

    /** first: an ad can be shown; second: the reward type of the last ad shown. */
    val value: Pair<Boolean, RewardType>?
        get() = Pair(rewardedAd != null, lastRewardType)
    var lastRewardType = RewardType.NONE

    init {
        // One manager for the app: a new one starts with no ad.
        adReady.value = false
    }

    /** Requests an ad unless one is loaded; a failed request leaves no ad. */
    fun load() {
        if (rewardedAd != null) return
        RewardedAd.load(
            context,
            context.getString(R.string.admob_rewarded_id),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("RewardedAdManager", "No rewarded ad: ${error.message}")
                    rewardedAd = null
                }
            })
    }

    companion object {
        /** Whether a rewarded ad is loaded (one ad for the app). */
        @JvmField
        val adReady = MutableStateFlow(false)
    }
}

/**
 * The full-screen events of a rewarded ad shown for rewardType: when it closes, the ad is used up
 * and the next is requested; if the user earned the reward, the view model hands it out.
 */
class RewardedAdCallback(
    private val viewModel: GeneralViewModel,
    private val rewardType: RewardType
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        val manager = viewModel.rewardedAdManager
        manager.rewardedAd = null
        manager.lastRewardType = rewardType
        if (manager.rewardEarned) {
            manager.rewardEarned = false
            viewModel.grantReward(rewardType)
        }
        manager.load()
    }
}

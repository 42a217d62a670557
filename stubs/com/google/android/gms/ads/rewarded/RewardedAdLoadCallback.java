// Stand-in for play-services-ads' RewardedAdLoadCallback: told whether a rewarded ad loaded.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

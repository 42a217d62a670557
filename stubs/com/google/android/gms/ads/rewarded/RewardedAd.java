// Stand-in for play-services-ads' RewardedAd: a loaded rewarded ad; showing it runs the callback's events and grants its reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (callback != null) callback.onAdShowedFullScreenContent();
        listener.onUserEarnedReward(new RewardItem() {
        });
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}

// Stand-in for play-services-ads' RewardedAd: no ad is served, so every load fails; an ad shown
// only tells its callback it is on screen (the user's watching, the reward and the closing are not
// played by the stand-in).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    /** The error code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        loadCallback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show."));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (callback != null) callback.onAdShowedFullScreenContent();
    }
}

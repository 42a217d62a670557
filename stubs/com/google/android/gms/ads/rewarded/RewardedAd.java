// Stand-in for play-services-ads' RewardedAd: every load gets an ad, handed to the load callback on
// the main looper as the SDK answers; an ad shown plays whole at once: on screen, the reward earned,
// closed. Only a test sets noFill, and then every load fails.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    /** The error code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Set by tests alone: no ad is served. */
    public static boolean noFill = false;

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) loadCallback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show."));
            else loadCallback.onAdLoaded(new RewardedAd());
        });
    }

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

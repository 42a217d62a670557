// Stand-in for the Mobile Ads SDK's MobileAds (play-services-ads: no fitting version is served).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}

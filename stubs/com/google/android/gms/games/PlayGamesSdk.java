// Stand-in for Play Games Services v2's PlayGamesSdk (play-services-games-v2, not served): initialisation only, kept in the process.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    /** Set once initialize has run; the SDK is then ready for its clients. */
    static volatile boolean initialized;

    private PlayGamesSdk() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}

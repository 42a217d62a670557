// Stand-in for the User Messaging Platform (not served): one consent state for the process.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }
}

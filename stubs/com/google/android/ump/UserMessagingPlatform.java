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

    /** Loads the consent form when one is available. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess, OnConsentFormLoadFailureListener onFailure) {
        if (ConsentInformation.formAvailable) onSuccess.onConsentFormLoadSuccess(new ConsentForm());
        else onFailure.onConsentFormLoadFailure(new FormError("No available form"));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}

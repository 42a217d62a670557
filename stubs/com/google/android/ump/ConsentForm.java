// Stand-in for the User Messaging Platform's ConsentForm (not served): showing it stands for the
// user's answer, so consent is obtained and the form dismissed at once.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        ConsentInformation.consentStatus = 3;
        onDismissed.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

/*
 * Reacts to the User Messaging Platform consent flow for MainActivity, with one class serving four
 * listener roles. After a successful consent-info update, if a form is available, it loads the
 * form with fresh instances of this class. A successful load stores the form on the activity and
 * shows it when the consent status is 2, passing a ConsentRequester for dismissal. Both failure
 * callbacks only log the error message and code.
 */
package app.di;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.renvarix.hah.MainActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;

public final class ConsentListener implements OnConsentFormLoadFailureListener, OnConsentFormLoadSuccessListener, OnConsentInfoUpdateFailureListener, OnConsentInfoUpdateSuccessListener {
  public final MainActivity activity;

  public ConsentListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void onConsentFormLoadFailure(FormError consentError) {
    // Logged under the activity's tag; for example, a message "timeout" with code 4 prints
    // "Message: timeout. Code: 4.".
    Log.e(this.activity.logTag, "Message: " + consentError.getMessage() + ". Code: " + consentError.getErrorCode() + ".");
  }

  @Override
  public void onConsentFormLoadSuccess(ConsentForm form) {
    MainActivity mainActivity = this.activity;
    // The form is stored before the status check, so it is kept even when it is not shown.
    mainActivity.consentForm = form;
    ConsentInformation consentInformation = mainActivity.consentInformation;
    // If the activity has no consent information, the form is stored but never shown.
    if (consentInformation != null && consentInformation.getConsentStatus() == 2) {
      ConsentForm consentForm = mainActivity.consentForm;
      if (consentForm != null) {
        consentForm.show(mainActivity, new ConsentRequester(mainActivity));
      }
    }
  }

  @Override
  public void onConsentInfoUpdateFailure(FormError consentError) {
    Log.e(this.activity.logTag, "Message: " + consentError.getMessage() + ". Code: " + consentError.getErrorCode() + ".");
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    MainActivity mainActivity = this.activity;
    ConsentInformation consentInformation = mainActivity.consentInformation;
    if (consentInformation == null || !consentInformation.isConsentFormAvailable()) {
      return;
    }
    // Two separate instances act as the success and the failure listener, and neither holds state
    // beyond the activity.
    UserMessagingPlatform.loadConsentForm(mainActivity.getApplicationContext(), new ConsentListener(mainActivity), new ConsentListener(mainActivity));
  }
}

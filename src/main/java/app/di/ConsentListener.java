package app.di;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.renvarix.hah.MainActivity;

import consent.ConsentDialog;
import consent.ConsentError;
import consent.FormLoadFailureCallback;
import consent.FormLoadSuccessCallback;
import consent.InfoUpdateFailureCallback;
import consent.InfoUpdateSuccessCallback;

/**
 * One class serves both the info-update and form-load callbacks, so each step can hand fresh
 * instances to the next.
 */
public final class ConsentListener implements FormLoadFailureCallback, FormLoadSuccessCallback, InfoUpdateFailureCallback, InfoUpdateSuccessCallback {
  public final MainActivity activity;

  public ConsentListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void onConsentFormLoadFailure(ConsentError consentError) {
    Log.e(this.activity.logTag, "Message: " + consentError.message + ". Code: " + consentError.code + ".");
  }

  @Override
  public void onConsentFormLoadSuccess(ConsentDialog consentDialog) {
    MainActivity mainActivity = this.activity;
    // The dialog is stored even when it is not shown here.
    mainActivity.consentHelper = consentDialog;
    zzj consentInformation = mainActivity.consentInformation;
    // The form is shown only when consent information exists and its status is 2.
    if (consentInformation != null && consentInformation.getConsentStatus() == 2) {
      ConsentDialog consentHelper = mainActivity.consentHelper;
      if (consentHelper != null) {
        consentHelper.show(mainActivity, new ConsentRequester(mainActivity));
      }
    }
  }

  @Override
  public void onConsentInfoUpdateFailure(ConsentError consentError) {
    Log.e(this.activity.logTag, "Message: " + consentError.message + ". Code: " + consentError.code + ".");
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    MainActivity mainActivity = this.activity;
    zzj consentInformation = mainActivity.consentInformation;
    // Without consent information or an available form, nothing further is requested.
    if (consentInformation == null || !consentInformation.isConsentFormAvailable()) {
      return;
    }
    zza.zza(mainActivity.getApplicationContext()).zzc().zzb(new ConsentListener(mainActivity), new ConsentListener(mainActivity));
  }
}

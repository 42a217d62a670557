package app.di;

import com.google.android.gms.internal.consent_sdk.zza;
import com.renvarix.hah.MainActivity;

import consent.DismissCallback;

public final class ConsentRequester implements DismissCallback {
  public final MainActivity activity;

  public ConsentRequester(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  /**
   * Repeats the request made in onConsentInfoUpdateSuccess, passing new ConsentListener instances.
   */
  public final void requestConsentInfo() {
    int i = MainActivity.defaultTab;
    MainActivity mainActivity = this.activity;
    zza.zza(mainActivity.getApplicationContext()).zzc().zzb(new ConsentListener(mainActivity), new ConsentListener(mainActivity));
  }
}

/*
 * Reloads the consent form once the user dismisses it, ignoring the dismissal's FormError. The
 * reload goes back through ConsentListener, which stores the new form and shows it again only
 * while the status is 2.
 */
package app.di;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.renvarix.hah.MainActivity;


public final class ConsentRequester implements OnConsentFormDismissedListener {
  public final MainActivity activity;

  public ConsentRequester(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  /** A dismissed form asks again, and ConsentListener shows it while consent is still required. */
  @Override
  public void onConsentFormDismissed(FormError formError) {
    requestConsentInfo();
  }

  /**
   * Loading uses the application context; ConsentListener later shows the form on the activity
   * itself.
   */
  public final void requestConsentInfo() {
    MainActivity mainActivity = this.activity;
    UserMessagingPlatform.loadConsentForm(mainActivity.getApplicationContext(), new ConsentListener(mainActivity), new ConsentListener(mainActivity));
  }
}

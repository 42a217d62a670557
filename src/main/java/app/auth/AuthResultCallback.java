/*
 * Declares the callback that receives a zzade session result together with a FirebaseUser.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzade;
import com.google.firebase.auth.FirebaseUser;

public interface AuthResultCallback {
  void onSessionResult(zzade result, FirebaseUser firebaseUser);
}

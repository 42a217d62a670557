/*
 * Runs an action posted on the activity's handler, chosen by kind; any kind other than 19 does
 * nothing.
 */
package runnables;

import com.google.android.gms.games.GamesSignInClient;
import com.google.firebase.auth.PlayGamesAuthProvider;
import com.renvarix.hah.MainActivity;
import com.renvarix.hah.R;

/** A task posted on MainActivity's handler; kind 19 retries the Firebase sign-in. */
public final class DelayedTask implements Runnable {
  public final int kind;
  public final MainActivity activity;
  public final GamesSignInClient gamesClient;

  public DelayedTask(int kind, MainActivity activity, GamesSignInClient gamesClient) {
    this.kind = kind;
    this.activity = activity;
    this.gamesClient = gamesClient;
  }

  @Override
  public final void run() {
    if (kind == 19) {
      // Requests a Play Games server auth code for the web client id without a refresh token; on
      // success it becomes a Firebase credential for the activity's sign-in, and failure has no
      // listener.
      gamesClient
          .requestServerSideAccess(activity.getString(R.string.default_web_client_id), false)
          .addOnSuccessListener(
              code -> activity.signInToFirebaseWithCredential(PlayGamesAuthProvider.getCredential(code)));
    }
  }
}

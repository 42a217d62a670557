/*
 * Handles a failed Firebase login for MainActivity. It schedules a retry as a DelayedTask on the
 * activity's handler, doubles the stored delay up to a cap, runs the Play Games sign-in check with
 * SIGNED_IN, and logs the exception.
 */
package app.di;

import android.util.Log;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.renvarix.hah.MainActivity;
import com.renvarix.hah.general.AccountStatus;

import runnables.DelayedTask;

public final class SignInFailureListener implements OnFailureListener {
  public final MainActivity activity;
  public final GamesSignInClient gamesClient;

  public SignInFailureListener(MainActivity mainActivity, GamesSignInClient gamesSignInClient) {
    this.activity = mainActivity;
    this.gamesClient = gamesSignInClient;
  }

  @Override
  public final void onFailure(Exception exc) {
    MainActivity mainActivity = this.activity;
    GamesSignInClient gamesSignInClient = this.gamesClient;
    // The retry uses the delay in effect now and only then doubles it. For example, 600000 ms
    // schedules at 600000 and leaves 900000, not 1200000, for the next failure.
    mainActivity.handler.postDelayed(new DelayedTask(19, mainActivity, gamesSignInClient), mainActivity.delayMillis);
    // retry delay doubles up to fifteen minutes
    mainActivity.delayMillis = Math.min(mainActivity.delayMillis * 2, 900000L);
    mainActivity.checkPlayGamesSignIn(AccountStatus.SIGNED_IN);
    Log.e(mainActivity.logTag, "Were not able to log in to firebase", exc);
  }
}

/*
 * Task failure listener for MainActivity whose kind, fixed at construction, picks the reaction.
 * Kinds 0 and 3 report a failed file creation from storage, 1 and 4 concern promo codes, and 2 a
 * failed competition transaction. Any other kind only logs that the player did not take part.
 */
package app.di;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.renvarix.hah.MainActivity;

import game.event.CompetitionAnnouncement;

public final class FailureListener implements OnFailureListener {
  public final MainActivity activity;
  public final int kind;

  public FailureListener(MainActivity mainActivity, int kind) {
    this.kind = kind;
    this.activity = mainActivity;
  }

  @Override
  public final void onFailure(Exception exc) {
    MainActivity mainActivity = this.activity;
    switch (this.kind) {
      case 0:
        Log.e(mainActivity.logTag, "Failed to create local file from storage.", exc);
        break;
      case 1:
        Log.d(mainActivity.logTag, "Something went wrong while obtaining promo code! No promo codes left, user already rewarded or not enrolled!");
        break;
      case 2:
        mainActivity.getGameViewModel().setCompetitionAnnouncement(new CompetitionAnnouncement(false, 0L, 63));
        Log.w(mainActivity.logTag, "Transaction failure - not added to competition", exc);
        break;
      case 3:
        // Kind 3 also sets fileDownloaded to false, the counterpart of MainActivityCallback kind
        // 0, which sets it to true on success.
        mainActivity.getGameViewModel().fileDownloaded.setValue(Boolean.FALSE);
        Log.e(mainActivity.logTag, "Failed to create local file from storage.", exc);
        break;
      case 4:
        Log.d(mainActivity.logTag, "Something went wrong when transferring promo code to player!", exc);
        // PromoCodeHandler attaches kind 4 to its three-part reward write, so a failed reward
        // still ends the competition; it attaches kind 1, which only logs, to its promo-code
        // query.
        mainActivity.finishCompetition();
        break;
      default:
        Log.d(mainActivity.logTag, "Did not participate in competition. Do nothing.");
        break;
    }
  }
}

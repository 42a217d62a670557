/*
 * Function1 callback for MainActivity whose kind decides how the argument is read. Kind 0 takes a
 * finished file download and sets the game view model's fileDownloaded to true. Any other kind
 * takes a CompetitionAnnouncement, opens CompetitionFragment when the announcement qualifies, and
 * stores it in the view model. Both paths return Unit.
 */
package app.di;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import com.renvarix.hah.MainActivity;
import com.renvarix.hah.fragments.CompetitionFragment;

import kotlin.jvm.functions.Function1;

import game.event.CompetitionAnnouncement;

public final class MainActivityCallback implements Function1<Object, Object> {
  public final MainActivity activity;
  public final int kind;

  public MainActivityCallback(MainActivity mainActivity, int kind) {
    this.kind = kind;
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    MainActivity mainActivity = this.activity;
    switch (this.kind) {
      case 0:
        // The snapshot is cast only to fix the argument type; an argument of another type fails
        // with ClassCastException before the flag is set.
        com.google.firebase.storage.FileDownloadTask.TaskSnapshot taskSnapshot = (com.google.firebase.storage.FileDownloadTask.TaskSnapshot) obj;
        mainActivity.getGameViewModel().fileDownloaded.setValue(Boolean.TRUE);
        return unit;
      default:
        CompetitionAnnouncement competitionAnnouncement = (CompetitionAnnouncement) obj;
        // Both conditions must hold: show true with prizesLeft 0 opens no fragment, yet the
        // announcement is still stored below.
        if (competitionAnnouncement.show && competitionAnnouncement.prizesLeft > 0) {
          FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
          final androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
          transaction.addToBackStack(new CompetitionFragment().getTag());
          transaction.add(new CompetitionFragment(), new CompetitionFragment().getTag());
          transaction.commit();
        }
        // Stored whether or not the fragment was opened.
        mainActivity.getGameViewModel().setCompetitionAnnouncement(competitionAnnouncement);
        return unit;
    }
  }
}

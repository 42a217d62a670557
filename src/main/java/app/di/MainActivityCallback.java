package app.di;

import androidx.fragment.app.FragmentManager;

import base.Unit;

import com.renvarix.hah.MainActivity;
import com.renvarix.hah.fragments.CompetitionFragment;

import functions.Callback;

import game.event.CompetitionAnnouncement;

/**
 * Kind 0 handles a successful storage download. Any other kind handles a competition announcement.
 */
public final class MainActivityCallback implements Callback {
  public final MainActivity activity;
  public final int kind;

  public MainActivityCallback(MainActivity mainActivity, int i) {
    this.kind = i;
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    MainActivity mainActivity = this.activity;
    switch (this.kind) {
      case 0:
        com.google.firebase.storage.b_2 taskSnapshot = (com.google.firebase.storage.b_2) obj;
        int i = MainActivity.defaultTab;
        // Marks the download as done for observers of the game view model.
        mainActivity.getGameViewModel().fileDownloaded.i(Boolean.TRUE);
        return unit;
      default:
        CompetitionAnnouncement competitionAnnouncement = (CompetitionAnnouncement) obj;
        int i2 = MainActivity.defaultTab;
        // The competition fragment is placed only when the announcement is shown and at least one
        // prize is left. The announcement reaches the view model either way.
        if (competitionAnnouncement.show && competitionAnnouncement.prizesLeft > 0) {
          FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
          final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
          transaction.c(new CompetitionFragment().getTag());
          transaction.d(0, new CompetitionFragment(), new CompetitionFragment().getTag(), 1);
          transaction.f();
        }
        mainActivity.getGameViewModel().setCompetitionAnnouncement(competitionAnnouncement);
        return unit;
    }
  }
}

/*
 * Handles taps on the four Play Games buttons that FragmentFlowCollector binds for a signed-in
 * account. Code 0 navigates to level select through the fragment's NavController. The other codes
 * ask Play Games for an achievements or leaderboard intent and hand the pending task to a
 * GamesTaskHandler, which launches the intent once it is ready.
 */
package app.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;
import com.renvarix.hah.fragments.GoogleGamesFragment;

import androidx.navigation.fragment.NavHostFragment;
import ui.levelselect.LanguageUtils;

public final class GamesClickListener implements View.OnClickListener {
    public final int type;
    public final GoogleGamesFragment fragment;

    public GamesClickListener(GoogleGamesFragment googleGamesFragment, int type) {
        this.type = type;
        this.fragment = googleGamesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // This branch uses only the NavController and never reads the fragment's activity.
                LanguageUtils.navigateToLevelSelectDefault(NavHostFragment.findNavController(this.fragment), 2131361864, null, 6);
                break;
            case 1: {
                GoogleGamesFragment googleGamesFragment = this.fragment;
                FragmentActivity activity = googleGamesFragment.getActivity();
                // A detached fragment has no activity, so the tap is ignored and no task starts.
                if (activity != null) {
                    AchievementsClient achievementsClient = PlayGames.getAchievementsClient(activity);
                    // The intent arrives asynchronously, and handler code 0 launches it when the
                    // task succeeds.
                    achievementsClient.getAchievementsIntent().continueWith(new GamesTaskHandler(googleGamesFragment, 0));
                }
                break;
            }
            case 2: {
                GoogleGamesFragment googleGamesFragment2 = this.fragment;
                // The leaderboard id comes from a string resource. The default branch differs only
                // in that resource, and both leaderboards use handler code 1.
                String string = googleGamesFragment2.getString(2132017320);
                FragmentActivity activity2 = googleGamesFragment2.getActivity();
                if (activity2 != null) {
                    LeaderboardsClient leaderboardsClient = PlayGames.getLeaderboardsClient(activity2);
                    leaderboardsClient.getLeaderboardIntent(string).continueWith(new GamesTaskHandler(googleGamesFragment2, 1));
                }
                break;
            }
            default: {
                GoogleGamesFragment googleGamesFragment3 = this.fragment;
                String string2 = googleGamesFragment3.getString(2132017331);
                FragmentActivity activity3 = googleGamesFragment3.getActivity();
                if (activity3 != null) {
                    LeaderboardsClient leaderboardsClient2 = PlayGames.getLeaderboardsClient(activity3);
                    leaderboardsClient2.getLeaderboardIntent(string2).continueWith(new GamesTaskHandler(googleGamesFragment3, 1));
                }
                break;
            }
        }
    }
}

// Stand-in for Play Games Services' PlayGames (not served): the clients of one local player, kept in the process.
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {
    /** The signed-in player; null until the user signs in. */
    static Player currentPlayer;

    /** The one local player that signing in signs in. */
    static final Player LOCAL_PLAYER = new Player("local_player", "Player");

    private PlayGames() {
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient();
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity) {
        return new SnapshotsClient(currentPlayer != null);
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient();
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return new LeaderboardsClient();
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }
}

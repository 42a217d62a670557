// Stand-in for Play Games Services' PlayersClient (not served).
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlayersClient {
    /** The signed-in player; fails while signed out. */
    public Task<Player> getCurrentPlayer() {
        Player player = PlayGames.currentPlayer;
        return player == null ? Tasks.forException(new IllegalStateException("Not signed in")) : Tasks.forResult(player);
    }
}

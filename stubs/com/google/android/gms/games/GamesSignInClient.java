// Stand-in for Play Games Services' GamesSignInClient (not served): answers from the local sign-in state.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesSignInClient {
    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(PlayGames.currentPlayer != null));
    }

    /** The user's sign-in: always succeeds, as the one local player. */
    public Task<AuthenticationResult> signIn() {
        PlayGames.currentPlayer = PlayGames.LOCAL_PLAYER;
        return Tasks.forResult(new AuthenticationResult(true));
    }

    /** A server auth code for the signed-in player; fails while signed out. */
    public Task<String> requestServerSideAccess(String serverClientId, boolean forceRefreshToken) {
        Player player = PlayGames.currentPlayer;
        return player == null
                ? Tasks.forException(new IllegalStateException("Not signed in"))
                : Tasks.forResult(serverClientId + ":" + player.getPlayerId());
    }
}

// Stand-in for Firebase Auth (not served): signs in in the process, no user until then.
package com.google.firebase.auth;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in the player the credential's auth code names, under the Play Games player's name. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        Task<Player> player = PlayGames.getPlayersClient(null).getCurrentPlayer();
        currentUser = new FirebaseUser(credential.authCode, player.isSuccessful() ? player.getResult().getDisplayName() : credential.authCode);
        FirebaseUser user = currentUser;
        return Tasks.forResult(() -> user);
    }
}

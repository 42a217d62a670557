// Stand-in for Firebase Auth's PlayGamesAuthProvider (not served).
package com.google.firebase.auth;

public final class PlayGamesAuthProvider {
    private PlayGamesAuthProvider() {
    }

    public static AuthCredential getCredential(String serverAuthCode) {
        return new AuthCredential(serverAuthCode);
    }
}

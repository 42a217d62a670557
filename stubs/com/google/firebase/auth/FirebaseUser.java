// Stand-in for Firebase Auth's FirebaseUser (not served).
package com.google.firebase.auth;

/**
 * Keeps a uid and a display name, both fixed when the object is built.
 */
public class FirebaseUser {
    private final String uid;
    private final String displayName;

    FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }
}

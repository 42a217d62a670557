// Stand-in for PlayIntegrityAppCheckProvider (firebase-appcheck-playintegrity, not served): the provider of one Firebase app.
package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;

public final class PlayIntegrityAppCheckProvider implements AppCheckProvider {
    public final FirebaseApp firebaseApp;

    public PlayIntegrityAppCheckProvider(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}

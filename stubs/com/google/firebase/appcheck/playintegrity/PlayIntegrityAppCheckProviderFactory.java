// Stand-in for PlayIntegrityAppCheckProviderFactory (firebase-appcheck-playintegrity, not served): one factory a process.
package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;

public final class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory instance = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return instance;
    }

    @Override
    public AppCheckProvider create(FirebaseApp firebaseApp) {
        // The provider only keeps the app; the real one fetches Play Integrity tokens.
        return new PlayIntegrityAppCheckProvider(firebaseApp);
    }
}

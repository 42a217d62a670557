// Stand-in for Firebase App Check's FirebaseAppCheck (firebase-appcheck, not served): one instance a process, holding the installed provider.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    public final FirebaseApp app;
    public AppCheckProviderFactory providerFactory;
    public AppCheckProvider provider;
    public boolean autoRefreshEnabled;

    private FirebaseAppCheck(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck(FirebaseApp.getInstance());
        }
        return instance;
    }

    /** Token refresh follows the app's data collection setting, read before the provider is swapped. */
    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        installAppCheckProviderFactory(factory, app.isDataCollectionDefaultEnabled());
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory, boolean isTokenAutoRefreshEnabled) {
        if (factory == null) {
            throw new NullPointerException("factory");
        }
        this.providerFactory = factory;
        this.provider = factory.create(app);
        this.autoRefreshEnabled = isTokenAutoRefreshEnabled;
    }
}

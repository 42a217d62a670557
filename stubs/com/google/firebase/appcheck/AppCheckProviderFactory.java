// Stand-in for Firebase App Check's AppCheckProviderFactory (firebase-appcheck, not served).
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

public interface AppCheckProviderFactory {
    AppCheckProvider create(FirebaseApp firebaseApp);
}

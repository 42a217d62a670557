// Stand-in for Firebase App Check's AppCheckProvider (firebase-appcheck, not served): the provider FirebaseAppCheck holds.
package com.google.firebase.appcheck;

public interface AppCheckProvider {
}

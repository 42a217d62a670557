// Stand-in for Firebase Auth's AuthCredential (not served).
package com.google.firebase.auth;

public class AuthCredential {
    final String authCode;

    AuthCredential(String authCode) {
        this.authCode = authCode;
    }
}

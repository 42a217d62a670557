/*
 * Sign-in result callback. It sets the activity's delay to 1000 ms and asks it to check Play Games
 * sign-in as SIGNED_IN_WITH_FIREBASE. It then passes a follow-up step bound to the activity onward
 * and returns EmptyResult.INSTANCE.
 */
package com.renvarix.hah;

import androidx.lifecycle.k_2;

import com.renvarix.hah.general.AccountStatus;

import functions.UnaryFunction;

import values.EmptyResult;

public final class SignInResultCallback implements UnaryFunction {
  public final MainActivity activity;

  public SignInResultCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object authResult) {
    activity.delayMillis = 1000L;
    activity.checkPlayGamesSignIn(AccountStatus.SIGNED_IN_WITH_FIREBASE);
    kotlinx.coroutines.a_2.f(k_2.h(activity), null, null, new MainActivity$signInToFirebaseWithCredential$1$1$1$1(activity, null), 3);
    return EmptyResult.INSTANCE;
  }
}

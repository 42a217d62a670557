/*
 * Concrete FirebaseAuth with no behaviour of its own: the constructor passes the app instance,
 * both deferred providers and all four executors to the FirebaseAuth constructor in the order it
 * receives them.
 */
package app.auth;

import appcore.AppInstance;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import providers.DeferredProvider;

public final class FirebaseAuthImpl extends FirebaseAuth {
  public FirebaseAuthImpl(AppInstance appInstance, DeferredProvider primaryProvider, DeferredProvider secondaryProvider, Executor executor, Executor executor2, ScheduledExecutorService scheduledExecutorService, Executor executor3) {
    super(appInstance, primaryProvider, secondaryProvider, executor, executor2, scheduledExecutorService, executor3);
  }
}

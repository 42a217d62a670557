/*
 * Sets up the app process. onCreate first gets the dependency component once through
 * injectDependencies, which also runs the platform Application.onCreate. It then registers an
 * ActivityTracker for activity lifecycle events and initializes Play Games, Firebase, App Check
 * with the Play Integrity provider, and one Analytics user property. generatedComponent hands out
 * the component from the single manager built in the field initializer.
 */
package com.renvarix.hah;

import android.app.Application;

import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import app.di.ApplicationInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dependencies.DependencyHolder;

import kotlin.jvm.internal.Intrinsics;

import tracking.ActivityTracker;
import tracking.ActivityTrackerCallbacks;

public final class CoolApplication extends Application implements GeneratedComponentManager<Object> {

  /**
   * Set on the first injectDependencies call, so the component is fetched only once;
   * super.onCreate still runs on every call.
   */
  public boolean initialized = false;

  /**
   * Hilt's manager builds the component on the first generatedComponent call and returns that same
   * component afterward.
   */
  public final ApplicationComponentManager lazyDependencies = new ApplicationComponentManager(new DependencyHolder(this));

  @Override
  public final Object generatedComponent() {
    return lazyDependencies.generatedComponent();
  }

  public final void injectDependencies() {
    if (!initialized) {
      initialized = true;
      // The component is only required to be the entry point; the injector has no members to fill.
      ApplicationInjector dependencyEntryPoint = (ApplicationInjector) lazyDependencies.generatedComponent();
    }
    // The platform onCreate runs here, after component setup, rather than directly in onCreate.
    super.onCreate();
  }

  @Override
  public final void onCreate() {
    injectDependencies();
    ActivityTracker activityTracker = new ActivityTracker();
    registerActivityLifecycleCallbacks(new ActivityTrackerCallbacks(activityTracker));
    PlayGamesSdk.initialize(this);
    // Must come before FirebaseAppCheck.getInstance, which looks up the default FirebaseApp and
    // throws IllegalStateException if it was never initialized.
    FirebaseApp.initializeApp(this);
    FirebaseAppCheck integrityCheck = FirebaseAppCheck.getInstance();
    // Throws NullPointerException naming getInstance(...) if no instance came back.
    Intrinsics.checkNotNullExpressionValue(integrityCheck, "getInstance(...)");
    PlayIntegrityAppCheckProviderFactory providerFactory = PlayIntegrityAppCheckProviderFactory.getInstance();
    integrityCheck.installAppCheckProviderFactory(providerFactory);
    // The user property named by analytics_user_prop gets the status_instant string when
    // InstantApps reports an instant app, otherwise status_installed.
    FirebaseAnalytics.getInstance(getApplicationContext()).setUserProperty(getString(R.string.analytics_user_prop), getString((InstantApps.isInstantApp(getApplicationContext()))? R.string.status_instant : R.string.status_installed));
  }
}

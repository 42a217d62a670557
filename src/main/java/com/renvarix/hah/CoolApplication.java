package com.renvarix.hah;

import android.app.Application;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.firebase.analytics.FirebaseAnalytics;

import components.ComponentManager;

import dependencies.DependencyHolder;

import factories.IntegrityProviderFactory;

import generated.GeneratedComponentHolder;

import injection.DependencyEntryPoint;

import integrity.IntegrityCheck;

import providers.IntegrityProvider;

import runtime.Checks;

import services.AppServices;

import tokens.TokenProvider;

import tracking.ActivityTracker;
import tracking.ActivityTrackerCallbacks;

/**
 * Application entry point that also hands out the generated dependency component, which comes from
 * lazyDependencies.
 */
public final class CoolApplication extends Application implements GeneratedComponentHolder {

  public boolean initialized = false;

  public final ComponentManager lazyDependencies = new ComponentManager(new DependencyHolder(this));

  @Override
  public final Object generatedComponent() {
    return lazyDependencies.get();
  }

  /**
   * The initialized flag means the component is fetched at most once, but super.onCreate() still
   * runs on every call.
   */
  public final void injectDependencies() {
    if (!initialized) {
      initialized = true;
      // The component is only required to be the entry point; the injector has no members to fill.
      DependencyEntryPoint dependencyEntryPoint = (DependencyEntryPoint) lazyDependencies.get();
    }
    super.onCreate();
  }

  @Override
  public final void onCreate() {
    // This must come first because it also performs super.onCreate(), so base Application setup
    // happens before everything below.
    injectDependencies();
    ActivityTracker activityTracker = new ActivityTracker();
    registerActivityLifecycleCallbacks(new ActivityTrackerCallbacks(activityTracker));
    PlayGamesSdk.initialize(this);
    AppServices.initialize(this);
    // AppServices.initialize above must already have run for this lookup.
    IntegrityCheck integrityCheck = (IntegrityCheck) AppServices.getInstance().get(IntegrityCheck.class);
    Checks.requireResult(integrityCheck, "getInstance(...)");
    IntegrityProviderFactory providerFactory = IntegrityProviderFactory.INSTANCE;
    // The collection setting is read before the provider is swapped and is applied to
    // refreshManager afterwards.
    boolean autoRefreshEnabled = integrityCheck.app.isCollectionEnabled();
    Preconditions.checkNotNull(providerFactory);
    integrityCheck.provider = (TokenProvider) integrityCheck.app.get(IntegrityProvider.class);
    integrityCheck.refreshManager.autoRefreshEnabled = autoRefreshEnabled;
    // The second value depends on whether the app is running as an instant app.
    FirebaseAnalytics.getInstance(getApplicationContext()).a.zzO(null, getString(2132017213), getString((InstantApps.isInstantApp(getApplicationContext()))? 2132017525 : 2132017524), false);
  }
}

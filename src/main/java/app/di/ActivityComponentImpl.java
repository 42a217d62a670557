package app.di;

import android.app.Activity;

import arch.FactoryHolder;

import com.google.common.collect.ImmutableMap;

import compat.ComponentBuilder;
import component.ActivityComponent;
import component.ActivityEntryPoint;
import generated.GeneratedComponent;
import inject.MapHolder;
import inject.Provider;
import inject.ScopedProviders;
import lifecycle.ActivityFactoryEntryPoint;

/**
 * Activity-level component holding nine wrapped factories. Each factory is built from the app
 * component and this instance.
 */
public final class ActivityComponentImpl implements ActivityInjector, ActivityFactoryEntryPoint, ActivityComponent, ActivityEntryPoint, GeneratedComponent {
  public final Activity activity;
  public final ActivityComponentImpl self = this;
  public final AppComponent appComponent;
  public final RetainedComponentImpl retainedComponent;
  public final Provider provider1;
  public final Provider provider2;
  public final Provider provider3;
  public final Provider provider4;
  public final Provider provider5;
  public final Provider provider6;
  public final Provider provider7;
  public final Provider provider8;
  public final Provider provider9;

  public ActivityComponentImpl(AppComponent appComponent, RetainedComponentImpl retainedComponentImpl, Activity activity) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponentImpl;
    this.activity = activity;
    // The third ObjectFactory argument selects what is built, and ids do not follow field order:
    // provider4 takes 0, provider5 takes 4, provider6 takes 6 and provider7 takes 5. Match a
    // provider by its id, not by its name.
    this.provider1 = ScopedProviders.wrap(new ObjectFactory(appComponent, this, 1));
    this.provider2 = ScopedProviders.wrap(new ObjectFactory(appComponent, this, 2));
    this.provider3 = ScopedProviders.wrap(new ObjectFactory(appComponent, this, 3));
    this.provider4 = ScopedProviders.wrap(new ObjectFactory(appComponent, this, 0));
    this.provider5 = ScopedProviders.wrap(new ObjectFactory(appComponent, this, 4));
    this.provider6 = ScopedProviders.wrap(new ObjectFactory(appComponent, this, 6));
    this.provider7 = ScopedProviders.wrap(new ObjectFactory(appComponent, this, 5));
    this.provider8 = ScopedProviders.wrap(new ObjectFactory(appComponent, this, 7));
    this.provider9 = ScopedProviders.wrap(new ObjectFactory(appComponent, this, 8));
  }

  @Override
  public final FactoryHolder createSessionState() {
    // The map holds a single TRUE to TRUE entry. The builder gets the same app and retained
    // components this component was created with.
    ImmutableMap map = ImmutableMap.d(Boolean.TRUE, Boolean.TRUE);
    MapHolder mapHolder = new MapHolder(map);
    return new FactoryHolder(3, mapHolder, new ComponentBuilder(9, this.appComponent, this.retainedComponent, false));
  }
}

/*
 * Hilt activity-retained component that AppComponent creates for each retained scope. It keeps one
 * RetainedLifecycleImpl, made on first request by GameLoaderProvider and memoized with
 * DoubleCheck, and returns it as the retained lifecycle. Its activity builder makes
 * ActivityComponentImpl instances that share this component and the app component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RetainedComponentImpl implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
  public final RetainedComponentImpl self = this;
  public final AppComponent appComponent;
  public final Provider loaderProvider;

  public RetainedComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
    this.loaderProvider = DoubleCheck.provider(new GameLoaderProvider());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast holds because GameLoaderProvider returns a RetainedLifecycleImpl. The first call
    // creates it, and later calls return that same object.
    return (ActivityRetainedLifecycle) loaderProvider.get();
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // activity() must come before build(); each build creates a fresh activity component with
        // its own DoubleCheck providers.
        return new ActivityComponentImpl(appComponent, RetainedComponentImpl.this, activity);
      }
    };
  }
}

/*
 * Application-wide Hilt root component. It keeps the context and repository modules and memoizes
 * the level database and the LevelRepository through two SingletonProvider instances. When Hilt
 * asks for an activity-retained component it builds a RetainedComponentImpl. Lower components
 * reach these providers through the AppComponent reference they are given.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Set;
import modules.RepositoryModule;

public final class AppComponent implements ApplicationInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonComponent, GeneratedComponent {
  public final ApplicationContextModule applicationModule;
  public final RepositoryModule repositoryModule;
  public final AppComponent self = this;
  /**
   * Despite the names, levelDatabaseProvider yields the LevelDatabase (providerId 1) and
   * levelDaoProvider yields a LevelRepository (providerId 0), as SingletonProvider's switch shows.
   */
  public final Provider levelDatabaseProvider;
  public final Provider levelDaoProvider;

  public AppComponent(ApplicationContextModule contextModule, RepositoryModule repositoryModule) {
    this.applicationModule = contextModule;
    this.repositoryModule = repositoryModule;
    // Both are wrapped in DoubleCheck, so the repository is built once over the one database, and
    // neither is built until its first get().
    this.levelDatabaseProvider = DoubleCheck.provider(new SingletonProvider(this, 1, 0));
    this.levelDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 0, 0));
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // One retained component for each activity's retained view model.
    return new ActivityRetainedComponentBuilder() {
      SavedStateHandleHolder savedStateHandleHolder;

      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // A null holder throws here. Without this call, build() throws from
        // checkBuilderRequirement.
        savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        // The holder is only checked and is not passed on; each build makes a new retained
        // component that shares this app component.
        return new RetainedComponentImpl(AppComponent.this);
      }
    };
  }

  /** No module disables the fragment getContext() fix, so the set is empty. */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }
}

/*
 * Activity-scoped Hilt component that RetainedComponentImpl builds for one activity. Its
 * constructor wraps nine ObjectFactory instances in DoubleCheck providers, so each product is
 * built at most once for this activity, and each factory gets both the app component and this
 * component. It also supplies the view-model factory inputs and the builders for fragment
 * components (ViewModelComponentImpl) and view components (ActivityNavigator), and each of those
 * keeps a reference back to this component.
 */
package app.di;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import compat.ComponentBuilder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;

public final class ActivityComponentImpl implements ActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
  public final Activity activity;
  public final ActivityComponentImpl self = this;
  public final AppComponent appComponent;
  public final RetainedComponentImpl retainedComponent;
  public final Provider soundPoolProvider;
  public final Provider audioManagerProvider;
  public final Provider soundIdsProvider;
  public final Provider soundPlayerProvider;
  public final Provider snapshotHelperProvider;
  public final Provider colorPaletteProvider;
  public final Provider confettiAnimatorProvider;
  public final Provider scoreBoardViewProvider;
  public final Provider themeManagerProvider;

  /**
   * Providers are lazy: constructing them builds nothing, and DoubleCheck keeps the first value
   * each one returns for the life of this component.
   */
  public ActivityComponentImpl(AppComponent appComponent, RetainedComponentImpl retainedComponentImpl, Activity activity) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponentImpl;
    this.activity = activity;
    // The third ObjectFactory argument selects what is built, and ids do not follow field order:
    // each provider is named for the product of its id.
    this.soundPoolProvider = DoubleCheck.provider(new ObjectFactory(appComponent, this, 1));
    this.audioManagerProvider = DoubleCheck.provider(new ObjectFactory(appComponent, this, 2));
    this.soundIdsProvider = DoubleCheck.provider(new ObjectFactory(appComponent, this, 3));
    this.soundPlayerProvider = DoubleCheck.provider(new ObjectFactory(appComponent, this, 0));
    this.snapshotHelperProvider = DoubleCheck.provider(new ObjectFactory(appComponent, this, 4));
    this.colorPaletteProvider = DoubleCheck.provider(new ObjectFactory(appComponent, this, 6));
    this.confettiAnimatorProvider = DoubleCheck.provider(new ObjectFactory(appComponent, this, 5));
    this.scoreBoardViewProvider = DoubleCheck.provider(new ObjectFactory(appComponent, this, 7));
    this.themeManagerProvider = DoubleCheck.provider(new ObjectFactory(appComponent, this, 8));
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The map holds the keys of the two view models GameLoaderFactory provides, by class name. The
    // builder gets the same app and retained components this component was created with.
    ImmutableMap map = ImmutableMap.of("com.renvarix.hah.game.viewmodel.GameViewModel", Boolean.TRUE, "com.renvarix.hah.general.GeneralViewModel", Boolean.TRUE);
    Map mapHolder = LazyClassKeyMap.of(map);
    // Each call builds a new name-keyed map and a new ComponentBuilder. The Boolean values only
    // mark which view-model class names Hilt may resolve.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(mapHolder, new ComponentBuilder(9, this.appComponent, this.retainedComponent, false));
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        // checkNotNull rejects a null fragment at once with a NullPointerException.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public FragmentComponent build() {
        // Throws IllegalStateException if fragment() was never called. The fragment itself is not
        // handed on; the new component gets only the app, retained and activity components.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ViewModelComponentImpl(appComponent, retainedComponent, ActivityComponentImpl.this);
      }
    };
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilder() {
      View view;

      @Override
      public ViewComponentBuilder view(View view) {
        // As with the fragment builder, a non-null view must be set before build().
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public ViewComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        // Every build returns a new ActivityNavigator tied to this activity component.
        return new ActivityNavigator(ActivityComponentImpl.this);
      }
    };
  }
}

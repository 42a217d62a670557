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

/**
 * Activity-level component holding nine wrapped factories. Each factory is built from the app
 * component and this instance.
 */
public final class ActivityComponentImpl implements ActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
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
    this.provider1 = DoubleCheck.provider(new ObjectFactory(appComponent, this, 1));
    this.provider2 = DoubleCheck.provider(new ObjectFactory(appComponent, this, 2));
    this.provider3 = DoubleCheck.provider(new ObjectFactory(appComponent, this, 3));
    this.provider4 = DoubleCheck.provider(new ObjectFactory(appComponent, this, 0));
    this.provider5 = DoubleCheck.provider(new ObjectFactory(appComponent, this, 4));
    this.provider6 = DoubleCheck.provider(new ObjectFactory(appComponent, this, 6));
    this.provider7 = DoubleCheck.provider(new ObjectFactory(appComponent, this, 5));
    this.provider8 = DoubleCheck.provider(new ObjectFactory(appComponent, this, 7));
    this.provider9 = DoubleCheck.provider(new ObjectFactory(appComponent, this, 8));
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The map holds the keys of the two view models GameLoaderFactory provides, by class name. The
    // builder gets the same app and retained components this component was created with.
    ImmutableMap map = ImmutableMap.of("com.renvarix.hah.game.viewmodel.GameViewModel", Boolean.TRUE, "com.renvarix.hah.general.GeneralViewModel", Boolean.TRUE);
    Map mapHolder = LazyClassKeyMap.of(map);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(mapHolder, new ComponentBuilder(9, this.appComponent, this.retainedComponent, false));
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public FragmentComponent build() {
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
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public ViewComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ActivityNavigator(ActivityComponentImpl.this);
      }
    };
  }
}

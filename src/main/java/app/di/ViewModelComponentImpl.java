/*
 * Fragment-level component that ActivityComponentImpl's fragment builder creates for each
 * fragment. It implements the app's fragment injector interfaces and forwards Hilt's view-model
 * factory request to its activity component, so fragments resolve the same two view-model keys.
 */
package app.di;

import app.fragments.DialogInjector;
import app.fragments.GamePackEndingComponent;
import app.fragments.HintsInjector;
import app.fragments.ListInjector;
import app.fragments.OverlayInjector;
import app.fragments.PageInjector;
import app.fragments.PanelInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelComponentImpl implements GamePackEndingComponent, HintsInjector, PageInjector, DialogInjector, OverlayInjector, ListInjector, PanelInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
  public final ActivityComponentImpl activityComponent;

  /**
   * Only the activity component is stored; it already holds the app and retained components passed
   * here.
   */
  public ViewModelComponentImpl(AppComponent appComponent, RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
    this.activityComponent = activityComponentImpl;
  }

  /** Fragments share their activity's view-model keys and builder. */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }
}

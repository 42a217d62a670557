/*
 * View-model component that gives Hilt one provider per view model, keyed by class name. Both are
 * plain SingletonProvider instances with switchId 1 and are not wrapped in DoubleCheck, so each
 * get() builds a new view model from the shared LevelRepository.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.Map;

public final class GameLoaderFactory implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
  public final SingletonProvider firstLoader;
  public final SingletonProvider secondLoader;

  /**
   * providerId 0 builds GeneralViewModel and 1 builds GameViewModel, so firstLoader sits under the
   * GeneralViewModel key. The retained component argument is not kept.
   */
  public GameLoaderFactory(AppComponent appComponent, RetainedComponentImpl retainedComponentImpl) {
    this.firstLoader = new SingletonProvider(appComponent, 0, 1);
    this.secondLoader = new SingletonProvider(appComponent, 1, 1);
  }

  /** Keyed by the same class names as ActivityComponentImpl's view-model keys. */
  @Override
  public final Map getHiltViewModelMap() {
    return LazyClassKeyMap.of(ImmutableMap.of("com.renvarix.hah.general.GeneralViewModel", firstLoader, "com.renvarix.hah.game.viewmodel.GameViewModel", secondLoader));
  }

  /** No view model takes assisted arguments. */
  @Override
  public final Map getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}

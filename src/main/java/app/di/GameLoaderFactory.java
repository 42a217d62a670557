package app.di;

import generated.GeneratedComponent;
import lifecycle.ViewModelProviderMap;

public final class GameLoaderFactory implements ViewModelProviderMap, GeneratedComponent {
  public final SingletonProvider firstLoader;
  public final SingletonProvider secondLoader;

  public GameLoaderFactory(AppComponent appComponent, RetainedComponentImpl retainedComponentImpl) {
    // View-model providers with switchId 1: providerId 0 gives GeneralViewModel and 1 gives
    // GameViewModel. Neither is wrapped in ScopedProviders.
    this.firstLoader = new SingletonProvider(appComponent, 0, 1);
    this.secondLoader = new SingletonProvider(appComponent, 1, 1);
  }
}

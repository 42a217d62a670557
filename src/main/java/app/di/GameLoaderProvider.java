package app.di;

import inject.Provider;
import lifecycle.GameLoader;

/**
 * Unscoped: each get() builds a new GameLoader. RetainedComponentImpl wraps it in ScopedProviders.
 */
public final class GameLoaderProvider implements Provider {
  @Override
  public final Object get() {
    return new GameLoader();
  }
}

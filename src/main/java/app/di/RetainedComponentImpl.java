package app.di;

import component.RetainedComponent;
import component.RetainedEntryPoint;
import generated.GeneratedComponent;
import inject.Provider;
import inject.ScopedProviders;

/**
 * Holds the loader provider. It is wrapped once here, so every reader of loaderProvider goes
 * through the same wrapper.
 */
public final class RetainedComponentImpl implements RetainedComponent, RetainedEntryPoint, GeneratedComponent {
  public final RetainedComponentImpl self = this;
  public final AppComponent appComponent;
  public final Provider loaderProvider;

  public RetainedComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
    this.loaderProvider = ScopedProviders.wrap(new GameLoaderProvider());
  }
}

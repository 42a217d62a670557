package app.di;

import component.SingletonComponent;
import context.ContextModule;
import entrypoint.ApplicationEntryPoint;
import generated.GeneratedComponent;
import inject.Provider;
import inject.ScopedProviders;
import modules.RepositoryModule;

public final class AppComponent implements ApplicationInjector, ApplicationEntryPoint, SingletonComponent, GeneratedComponent {
  public final ContextModule applicationModule;
  public final RepositoryModule repositoryModule;
  public final AppComponent self = this;
  public final Provider levelDatabaseProvider;
  public final Provider levelDaoProvider;

  public AppComponent(ContextModule contextModule, RepositoryModule repositoryModule) {
    this.applicationModule = contextModule;
    this.repositoryModule = repositoryModule;
    // Both use switchId 0. providerId 1 builds the database and 0 builds the repository, which
    // reads levelDatabaseProvider on each get.
    this.levelDatabaseProvider = ScopedProviders.wrap(new SingletonProvider(this, 1, 0));
    this.levelDaoProvider = ScopedProviders.wrap(new SingletonProvider(this, 0, 0));
  }
}

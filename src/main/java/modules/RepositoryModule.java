package modules;

/**
 * The application's module for the level database and its repository; SingletonProvider carries
 * out its bindings (providerId 1 the database, 0 the repository).
 */
public final class RepositoryModule {
}

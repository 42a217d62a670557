package app.di;

/**
 * CoolApplication's injector: the application has no injected members, so it only marks the
 * component the application resolves.
 */
public interface ApplicationInjector {
}

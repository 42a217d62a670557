package app.di;

/**
 * MainActivity's injector: HiltMainActivity resolves the activity component as this type and sets
 * the activity's injected members from its providers.
 */
public interface ActivityInjector {
}

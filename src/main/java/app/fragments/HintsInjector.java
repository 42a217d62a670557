package app.fragments;

/**
 * HintsFragment's injector: the fragment component (ViewModelComponentImpl) is resolved as this
 * type, and the fragment's Hilt base sets the injected members from the activity component's
 * providers.
 */
public interface HintsInjector {
}

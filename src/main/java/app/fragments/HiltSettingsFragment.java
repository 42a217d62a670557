package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checks.AttributeResolver;
import app.components.GeneratedComponentManager;
import app.contexts.ContextChecks;
import app.factories.BundleUtils;
import app.fields.ComponentContextWrapper;
import app.fields.ComponentManager;

/**
 * Hilt base for the settings dialog. It supplies the component context and the view model factory,
 * with nothing injected.
 */
public abstract class HiltSettingsFragment extends ThemedDialogFragment implements GeneratedComponentManager {
  public boolean contextInitialized;

  public ComponentContextWrapper componentContext;

  public volatile ComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking relies on the volatile field. Only one ComponentManager is created
    // per fragment.
    if (componentManagerInstance == null) {
      synchronized(componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new ComponentManager(this);
        }
      }
    }
    return componentManagerInstance.getComponent();
  }

  @Override
  public final Context getContext() {
    // Null before the first attach. Afterwards the stored wrapper is returned, even once
    // super.getContext() is null.
    if( super.getContext() == null && !contextInitialized) {
      return null;
    }

    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return BundleUtils.hiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    // Only the first call builds the wrapper and sets contextInitialized.
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      contextInitialized = ContextChecks.isHiltContext(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // super.onAttach(context) also runs onAttach(Activity). This flag limits the component lookup
    // to a single time.
    if (!injected) {
        injected = true;
        // Nothing is injected into this fragment; the component is only resolved.
        SettingsComponent secondPartComponent = (SettingsComponent) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cachedInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views resolve the component context through this clone.
    return cachedInflater.cloneInContext(new ComponentContextWrapper(cachedInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper componentContext = this.componentContext;
    // A re-attach must unwrap to the same activity as the existing wrapper, or the state check
    // fails.
    AttributeResolver.checkState(
        componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
        injected = true;
        // Nothing is injected into this fragment; the component is only resolved.
        SettingsComponent secondPartComponent = (SettingsComponent) generatedComponent();
    }
  }
}

/*
 * Hilt base for a dialog fragment: it builds the fragment component lazily under a lock, exposes a
 * component-bound context wrapper through getContext and a wrapped layout inflater, and wraps the
 * default view-model factory. Both onAttach overloads build the wrapper and then resolve the
 * component once as a PanelInjector, guarded by injected; no field is assigned from it. The
 * wrapper is kept for the instance's lifetime, so attaching to a second activity is refused.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltSettingsFragment extends ThemedDialogFragment implements GeneratedComponentManager {
  /**
   * When the Hilt flag check on the first base context returns true, getContext keeps returning
   * the wrapper even after the base context is null.
   */
  public boolean contextInitialized;

  public ContextWrapper componentContext;

  /**
   * Volatile so the check outside componentLock in generatedComponent never observes a partly
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManagerInstance == null) {
      synchronized(componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // No base context means no wrapper can be built, so null is returned unless contextInitialized
    // allows the cached one.
    if( super.getContext() == null && !contextInitialized) {
      return null;
    }

    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    // Created only on the first call; later attaches reuse this wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Both attach overloads can run during one attach, so the flag keeps resolution to a single
    // time. A component that is not a PanelInjector fails the cast.
    if (!injected) {
        injected = true;
        // Nothing is injected into this fragment; the component is only resolved.
        PanelInjector secondPartComponent = (PanelInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cachedInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context so inflated views reach the fragment
    // component.
    return cachedInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cachedInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The existing wrapper must unwrap to this same activity; a second attach with another
    // activity fails the check with this message.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
        injected = true;
        // Nothing is injected into this fragment; the component is only resolved.
        PanelInjector secondPartComponent = (PanelInjector) generatedComponent();
    }
  }
}

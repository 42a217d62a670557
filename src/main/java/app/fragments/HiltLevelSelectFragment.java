/*
 * Dialog fragment base that uses the app's own ComponentManager and ComponentContextWrapper: it
 * creates the component once under a lock, serves a wrapped context and inflater, and passes the
 * default view-model factory through BundleUtils.hiltViewModelFactory. Both onAttach overloads
 * build the wrapper first and then resolve the component as a LevelSelectComponent, guarded by the
 * injected flag. The resolved component sets no fields.
 */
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

public abstract class HiltLevelSelectFragment extends ThemedDialogFragment implements GeneratedComponentManager {
  /**
   * Set from ContextChecks.isHiltContext on the first base context; when true, getContext returns
   * the wrapper even after the base context is gone.
   */
  public boolean contextInitialized;

  public ComponentContextWrapper componentManager;

  /**
   * Volatile, paired with componentLock, so the unlocked read in generatedComponent never sees a
   * half-built manager.
   */
  public volatile ComponentManager componentManagerInstance;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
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
    // Returns null while there is no base context, unless contextInitialized allows the cached
    // wrapper.
    if( super.getContext() == null && !contextInitialized) {
      return null;
    }

    initComponentContext();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return BundleUtils.hiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    // Runs once per instance; later attaches reuse the wrapper built from the first context.
    if (componentManager == null) {
      componentManager = new ComponentContextWrapper(super.getContext(), this);
      contextInitialized = ContextChecks.isHiltContext(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // The onAttach(Activity) path repeats this block, so the flag stops a second resolution when
    // both overloads run. A component of another type fails the cast here.
    if (!injected) {
        injected = true;
        // Nothing is injected into this fragment; the component is only resolved.
        LevelSelectComponent secondPartComponent = (LevelSelectComponent) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cachedInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater gives inflated views the component-bound context.
    return cachedInflater.cloneInContext(new ComponentContextWrapper(cachedInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper componentManager = this.componentManager;
    // Re-attaching is allowed only to the activity the kept wrapper unwraps to; any other activity
    // fails AttributeResolver.checkState with this message.
    AttributeResolver.checkState(
        componentManager == null || ComponentManager.unwrapActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
        injected = true;
        // Nothing is injected into this fragment; the component is only resolved.
        LevelSelectComponent secondPartComponent = (LevelSelectComponent) generatedComponent();
    }
  }
}

/*
 * Hilt base for a dialog fragment: it creates the fragment component on first demand, wraps the
 * base context and inflater so lookups reach that component, and wraps the default view-model
 * factory. Each onAttach overload builds the context wrapper and then runs injectMembers.
 * injectMembers assigns a ConfettiAnimator from the activity component to the
 * PlayersPackEndingFragment subclass's animations field. Because the wrapper is kept, reattaching
 * the instance to another activity fails a state check.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.confetti.ConfettiAnimator;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di.ViewModelComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.renvarix.hah.fragments.PlayersPackEndingFragment;

public abstract class HiltPlayersPackEndingFragment extends ThemedDialogFragment implements GeneratedComponentManager {
  /**
   * Copied from the Hilt flag check on the first base context; when true, getContext keeps
   * answering with the wrapper after detach.
   */
  public boolean contextInitialized;

  public ContextWrapper componentManager;

  /**
   * Volatile with double-checked locking on componentLock, so the manager is created at most once
   * and is read fully built.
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
    // Without a base context, whether before attach or after detach when contextInitialized is
    // false, there is nothing to wrap, so the result is null.
    if( super.getContext() == null && !contextInitialized) {
      return null;
    }

    initComponentContext();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    if (componentManager == null) {
      // The null guard means the wrapper always wraps the first attached context.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectMembers() {
    if (!injected) {
        injected = true;
        // The injected flag keeps this to a single run across both attach overloads. Casting this
        // to PlayersPackEndingFragment fails for any other subclass.
        OverlayInjector secondPartComponent = (OverlayInjector) generatedComponent();
        ((PlayersPackEndingFragment) this).animations = (ConfettiAnimator) ((ViewModelComponentImpl) secondPartComponent).activityComponent.confettiAnimatorProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectMembers();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cachedInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets inflated views resolve this fragment's
    // component.
    return cachedInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cachedInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager = this.componentManager;
    // The kept wrapper must unwrap to the activity being attached; a different activity fails the
    // check, because the wrapper is never replaced.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }
}

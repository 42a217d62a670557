/*
 * Hilt base for a dialog fragment: it lazily builds the fragment component, serves a context and
 * layout inflater wrapped around that component, and wraps the default view-model factory. Both
 * onAttach overloads first build the wrapper with initComponentContext and then call
 * injectMembers. injectMembers sets the LanguagePackEndingFragment subclass's animations field
 * from the activity component's ConfettiAnimator provider. The wrapper and the injected flag last
 * for the life of the instance, so attaching the instance again to another activity is rejected.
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
import com.renvarix.hah.fragments.LanguagePackEndingFragment;

public abstract class HiltLanguagePackEndingFragment extends ThemedDialogFragment implements GeneratedComponentManager {
  /**
   * When true, getContext keeps returning the wrapper after detach; it takes the Hilt flag check's
   * answer for the first base context.
   */
  public boolean contextInitialized;

  public ContextWrapper componentManager;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager; the
   * second check inside the lock stops two threads from each creating one.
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
    // With no base context, either before attach or after detach without contextInitialized, this
    // returns null instead of wrapping null.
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
      // Built only once, so later calls return the wrapper around the first attached context.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectMembers() {
    if (!injected) {
        injected = true;
        // The injected flag keeps this to one run, because both attach overloads call it. The cast
        // of this to LanguagePackEndingFragment only succeeds for that subclass.
        DialogInjector secondPartComponent = (DialogInjector) generatedComponent();
        ((LanguagePackEndingFragment) this).animations = (ConfettiAnimator) ((ViewModelComponentImpl) secondPartComponent).activityComponent.confettiAnimatorProvider.get();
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
    // Views inflated for this fragment get the component-bound context through the cloned
    // inflater.
    return cachedInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cachedInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager = this.componentManager;
    // A second attach must reach the same activity that the existing wrapper unwraps to, because
    // the wrapper is never rebuilt; a different activity fails the state check with this message.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }
}

/*
 * A Hilt base for the hints dialog fragment. It gives the fragment a context and layout inflater
 * wrapped around its Hilt component, and on attach it fills the subclass's soundPlayer from the
 * activity component. The component manager is built lazily under a lock, the wrapper context is
 * cached on first use, and each onAttach overload prepares that context before running the
 * one-time injection.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvarix.hah.fragments.HintsFragment;

import app.confetti.SoundPlayer;
import app.di.ViewModelComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class HintsHiltBase extends ThemedDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first call to ensureComponentContext and reused afterwards as this fragment's
     * context.
     */
    public ContextWrapper componentContext;
    /**
     * Stores FragmentGetContextFix's disabled flag. When it is true, a cached wrapper is still
     * returned after detach, when super.getContext() is null.
     */
    public boolean injected;
    /**
     * Read without the lock, made safe by volatile; componentLock guards only the one-time
     * construction.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean dependenciesInjected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while no base context exists and the flag is false, for example before
        // the first attach.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // The base context must already be non-null when this first runs, since the wrapper is
            // built from it and cached.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!dependenciesInjected) {
            // Flipped before the component lookup, so the second onAttach path finds it set and
            // skips the assignment.
            dependenciesInjected = true;
            // The cast to HintsFragment means only that subclass may extend this base.
            HintsInjector injector = (HintsInjector) generatedComponent();
            ((HintsFragment) this).soundPlayer = (SoundPlayer) ((ViewModelComponentImpl) injector).activityComponent.soundPlayerProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context that resolves through this fragment's component rather
        // than the plain base context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Passes when no context is cached yet or the cached one belongs to this same activity;
        // otherwise it throws with this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }
}

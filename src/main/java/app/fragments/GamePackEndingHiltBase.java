/*
 * A Hilt base for the game pack ending dialog fragment. It supplies a component-backed context and
 * layout inflater, and on attach it puts a ConfettiAnimator into the subclass's animations field.
 * generatedComponent lazily builds one FragmentComponentManager, ensureComponentContext caches the
 * wrapper context, and injectOnce pulls the animator from the activity component. Both onAttach
 * overloads call ensureComponentContext and then injectOnce, in that order.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvarix.hah.fragments.GamePackEndingFragment;

import app.confetti.ConfettiAnimator;
import app.di.ViewModelComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class GamePackEndingHiltBase extends ThemedDialogFragment implements GeneratedComponentManager {
    /**
     * Created once, from the base context present at the first call; getContext returns it in
     * place of the base context.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the FragmentGetContextFix flag read from the context, not an injection state. When it
     * is true, getContext keeps returning the cached wrapper even after the base context becomes
     * null on detach.
     */
    public boolean injected;
    /**
     * Marked volatile and paired with componentLock for double-checked creation. The unlocked
     * check skips the lock once the manager exists, and the locked recheck stops two threads from
     * each creating one.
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
        // Before attach there is no base context and the flag is false, so this returns null as a
        // plain Fragment would.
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
            // Wraps the base context so lookups through it resolve against this fragment's
            // component.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!dependenciesInjected) {
            // Set before the lookup so that the other onAttach overload, which also calls this,
            // does not inject again.
            dependenciesInjected = true;
            // The cast to GamePackEndingFragment requires this base to be extended only by that
            // subclass.
            GamePackEndingComponent injector = (GamePackEndingComponent) generatedComponent();
            ((GamePackEndingFragment) this).animations = (ConfettiAnimator) ((ViewModelComponentImpl) injector).activityComponent.confettiAnimatorProvider.get();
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
        // Cloning the inflater over a wrapper context gives the views this fragment inflates the
        // component-aware context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Fails with the given message when the fragment is attached again to an activity other
        // than the one its cached context wraps.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }
}

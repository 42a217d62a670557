/*
 * Gives the level fragment its Hilt component, context wrapper and injected members. Either
 * onAttach overload first builds the component context from the base context, then injects once.
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment, so views and view
 * models resolve through the fragment component. generatedComponent lazily creates the one
 * FragmentComponentManager that injectOnce then reads.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renvarix.hah.fragments.LevelFragment;

import app.confetti.ConfettiAnimator;
import app.confetti.SoundPlayer;
import app.di.ViewModelComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import levels.ScoreBoardView;

/**
 * Hilt base of the level screen: supplies the fragment component, injects soundPlayer, animations
 * and levelCreator from the activity component, and gives activityViewModels() Hilt's factory.
 * injectOnce casts this to LevelFragment, so only that subclass may extend this class.
 */
public abstract class HiltLevelFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and kept; onAttach(Activity) uses a non-null value to recognise a
     * later attach.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is built; when true, getContext skips the null
     * return and hands out the wrapper even once super.getContext() is null.
     */
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the providers are read, so the second onAttach callback of the same attach does
     * not inject again.
     */
    public boolean dependenciesInjected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field and lock guarantee a single FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null before attach unless the fix is disabled; otherwise the wrapper, never the base
        // context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so viewModels() and activityViewModels() can build Hilt view
        // models, with the plain factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() rather than the overridden getContext, which would call back
            // into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!dependenciesInjected) {
            dependenciesInjected = true;
            // The component must be a ViewModelComponentImpl; its activityComponent providers
            // supply the three members, and each is fetched only on the first injection of this
            // fragment instance.
            PageInjector injector = (PageInjector) generatedComponent();
            LevelFragment fragment = (LevelFragment) this;
            ViewModelComponentImpl component = (ViewModelComponentImpl) injector;
            fragment.soundPlayer = (SoundPlayer) component.activityComponent.soundPlayerProvider.get();
            fragment.animations = (ConfettiAnimator) component.activityComponent.confettiAnimatorProvider.get();
            fragment.levelCreator = (ScoreBoardView) component.activityComponent.scoreBoardViewProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component wrapper lets views inflated for this fragment
        // find the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when re-attached to a different activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }
}

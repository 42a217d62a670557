package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvarix.hah.fragments.HintsFragment;

import app.confetti.SoundPlayer;
import app.di.ViewModelComponentImpl;
import factories.BundleUtils;
import generated.ComponentHolder;
import injection.ComponentContextWrapper;
import injection.ComponentManager;
import streams.TextStreamsKt;
import support.AttributeResolver;

/**
 * Supplies the dependency component and injects soundPlayer. injectOnce casts this to
 * HintsFragment, so only that subclass may extend this class.
 */
public abstract class HintsHiltBase extends ThemedDialogFragment implements ComponentHolder {
    public ComponentContextWrapper componentContext;
    public boolean injected;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean dependenciesInjected = false;

    @Override // generated.ComponentHolder
    public final Object generatedComponent() {
        // The volatile field and lock guarantee a single ComponentManager, even with concurrent
        // first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach unless the flag from ensureComponentContext is true.
        // Otherwise it returns the wrapper, never the base context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return BundleUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Created once; later calls keep the first wrapper and the first flag value.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            injected = TextStreamsKt.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag is set first, so both onAttach overloads can call this during one attach and
        // injection happens once.
        if (!dependenciesInjected) {
            dependenciesInjected = true;
            HintsInjector injector = (HintsInjector) generatedComponent();
            ((HintsFragment) this).soundPlayer = (SoundPlayer) ((ViewModelComponentImpl) injector).singletonComponent.soundPlayerProvider.get();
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
        // Views inflated here get a wrapper tied to this fragment, so they can reach the
        // component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = componentContext;
        // Throws when re-attached to a different activity. The first attach, with no wrapper yet,
        // always passes.
        AttributeResolver.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }
}

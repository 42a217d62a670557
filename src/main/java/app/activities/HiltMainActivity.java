/*
 * Connects MainActivity to Hilt by building the activity component lazily and using it in two
 * places. The context-available listener calls injectOnce, which fills two fields of the subclass
 * from the component's providers. onCreate binds the component's saved-state holder and onDestroy
 * clears it. The component manager is made at most once per instance.
 */
package app.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renvarix.hah.MainActivity;
import com.renvarix.hah.savegame.SnapshotHelper;

import app.confetti.SoundPlayer;
import app.di.ActivityComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of MainActivity: supplies the activity component, injects soundPlayer and
 * saveGameManager as soon as the activity has a context, and gives viewModels() Hilt's factory.
 * injectOnce casts this to MainActivity, so only that subclass may extend this class.
 */
public abstract class HiltMainActivity extends app.activities.BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Stays null when the application is not a GeneratedComponentManager, since onCreate fills it
     * only on that branch; onDestroy checks for null for that reason.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Written once under componentLock and read without it; volatile means a thread that sees it
     * non-null also sees the finished manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so injectOnce injects at most once per instance; if a provider
     * throws, the flag stays true and the fields are not retried.
     */
    public boolean dependenciesInjected = false;

    public HiltMainActivity() {
        super();
        // Injection runs before onCreate, once the base context is attached.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock after the first call, and the inner test
        // keeps two threads that both saw null from each making a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained component's SavedStateHandle follows this activity's creation extras.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Called for its side effect, so componentManager is set before the next line reads
            // it.
            generatedComponent();
            savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectOnce() {
        if (!dependenciesInjected) {
            dependenciesInjected = true;
            MainActivity activity = (MainActivity) this;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            activity.soundPlayer = (SoundPlayer) component.soundPlayerProvider.get();
            activity.saveGameManager = (SnapshotHelper) component.snapshotHelperProvider.get();
        }
    }
}

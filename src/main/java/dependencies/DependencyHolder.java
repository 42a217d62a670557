package dependencies;

import android.app.Application;

import app.di.AppComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import modules.RepositoryModule;

/**
 * Supplies CoolApplication's component manager with the application component, built once by the
 * manager on first use.
 */
public final class DependencyHolder implements ComponentSupplier {
    public final Application application;

    public DependencyHolder(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponent(new ApplicationContextModule(application), new RepositoryModule());
    }
}

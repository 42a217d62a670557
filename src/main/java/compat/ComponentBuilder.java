package compat;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.GameLoaderFactory;
import app.di.RetainedComponentImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * The view-model component builder (kind 9), one per view-model creation: Hilt's view-model factory
 * hands it the SavedStateHandle and lifecycle, and build() makes a GameLoaderFactory under the app
 * and retained components.
 */
public final class ComponentBuilder implements ViewModelComponentBuilder {
  public final int kind;
  public final AppComponent appComponent;
  public final RetainedComponentImpl retainedComponent;
  public SavedStateHandle savedStateHandle;
  public ViewModelLifecycle viewModelLifecycle;

  /** The last argument is R8's tag for the merged constructor and is not read. */
  public ComponentBuilder(int kind, AppComponent appComponent, RetainedComponentImpl retainedComponent, boolean merged) {
    this.kind = kind;
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    if (kind != 9) {
      throw new AssertionError(kind);
    }
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new GameLoaderFactory(appComponent, retainedComponent);
  }
}

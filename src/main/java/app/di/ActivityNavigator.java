/*
 * Component at view level that keeps only its parent activity component; ActivityComponentImpl's
 * view builder creates a new one for each build.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityNavigator implements ViewComponent, GeneratedComponent {
  public final ActivityComponentImpl activityComponent;

  public ActivityNavigator(ActivityComponentImpl activityComponentImpl) {
    this.activityComponent = activityComponentImpl;
  }
}

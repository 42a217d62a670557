package app.di;

import generated.GeneratedComponent;
import navigation.NavigationComponent;

/**
 * Navigation component that only keeps a reference to its activity component.
 */
public final class ActivityNavigator implements NavigationComponent, GeneratedComponent {
  public final ActivityComponentImpl activityComponent;

  public ActivityNavigator(ActivityComponentImpl activityComponentImpl) {
    this.activityComponent = activityComponentImpl;
  }
}

/*
 * Keeps an ActivityTracker pointed at the activity now in the foreground. On resume it stores a
 * fresh weak reference; pause and destroy clear it through forget. The remaining callbacks do
 * nothing.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by CoolApplication: a resumed activity becomes the tracker's current one, and is
 * dropped again when it pauses or is destroyed.
 */
public final class ActivityTrackerCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ActivityTracker tracker;

    public ActivityTrackerCallbacks(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        tracker.currentActivity = new java.lang.ref.WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        forget(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        forget(activity);
    }

    /**
     * Compares by identity and clears only when the leaving activity is still the tracked one. An
     * activity that pauses after another has resumed therefore leaves the newer one in place.
     */
    private void forget(Activity activity) {
        if (tracker.getCurrentActivity() == activity) {
            tracker.currentActivity = new java.lang.ref.WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

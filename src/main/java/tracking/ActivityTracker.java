package tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in the foreground, fed by ActivityTrackerCallbacks; weakly held so a finished
 * activity is not kept alive.
 */
public final class ActivityTracker {
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }
}

package app.fragments;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener that ignores both success and failure.
 */
public final class IgnoreTaskResultListener implements OnCompleteListener {

    @Override
    public final void onComplete(Task task) {
        // The result of the task is not needed.
    }
}

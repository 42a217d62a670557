/*
 * Finishes a Play Games intent request. When the task has succeeded, its Intent result is launched
 * through the fragment's resultLauncher; a failed task is dropped without launching anything. Both
 * type codes run the same steps, and the returned Unit becomes the result of the continued task.
 */
package app.fragments;

import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.renvarix.hah.fragments.GoogleGamesFragment;

import kotlin.Unit;

public final class GamesTaskHandler implements Continuation {
    public final int type;
    public final GoogleGamesFragment fragment;

    public GamesTaskHandler(GoogleGamesFragment googleGamesFragment, int type) {
        this.type = type;
        this.fragment = googleGamesFragment;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 0:
                // isSuccessful is checked first because getResult on a failed task throws instead
                // of returning.
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    this.fragment.resultLauncher.launch((Intent) result);
                }
                break;
            default:
                if (task.isSuccessful()) {
                    Object result2 = task.getResult();
                    this.fragment.resultLauncher.launch((Intent) result2);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

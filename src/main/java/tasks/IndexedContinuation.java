package tasks;

import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.renvarix.hah.fragments.GlobalLeaderboardsFragment;

import kotlin.Unit;

/**
 * Continuation of a Play Games intent task. Kind 23: the global leaderboards screen launches the
 * returned leaderboard intent through its resultLauncher; a failed task opens nothing.
 */
public final class IndexedContinuation implements Continuation {
    public final Object owner;
    public final int kind;

    public IndexedContinuation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (kind != 23) {
            throw new IllegalArgumentException("IndexedContinuation kind " + kind);
        }
        if (task.isSuccessful()) {
            ((GlobalLeaderboardsFragment) owner).resultLauncher.launch((Intent) task.getResult());
        }
        return Unit.INSTANCE;
    }
}

// Stand-in for Play Games Services' SnapshotsClient (play-services-games-v2, not served): saved games kept in the process; opening one needs a signed-in player.
package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class SnapshotsClient {
    public static final int RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED = 3;

    /** Saved games by unique name, for the whole process. */
    static final Map<String, byte[]> savedGames = new HashMap<>();

    private final boolean signedIn;

    /** PlayGames.getSnapshotsClient passes whether a player has signed in. */
    public SnapshotsClient(boolean signedIn) {
        this.signedIn = signedIn;
    }

    public Task<DataOrConflict<Snapshot>> open(String uniqueName, boolean createIfNotFound, int conflictPolicy) {
        if (!signedIn) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "The player is not signed in.")));
        }
        synchronized (savedGames) {
            byte[] contents = savedGames.get(uniqueName);
            if (contents == null) {
                if (!createIfNotFound) {
                    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No saved game named " + uniqueName + ".")));
                }
                contents = new byte[0];
                savedGames.put(uniqueName, contents);
            }
            // One copy of the saved game exists, so there is never a conflict.
            return Tasks.forResult(new DataOrConflict<>(new Snapshot(uniqueName, contents)));
        }
    }

    /** Keeps the snapshot's contents under its name. */
    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        if (!signedIn) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "The player is not signed in.")));
        }
        synchronized (savedGames) {
            savedGames.put(snapshot.getUniqueName(), snapshot.getSnapshotContents().bytes());
        }
        return Tasks.forResult(new SnapshotMetadata(snapshot.getUniqueName()));
    }

    /** Closes the snapshot; the saved game keeps the contents it had. */
    public Task<Void> discardAndClose(Snapshot snapshot) {
        return Tasks.forResult(null);
    }

    public static final class DataOrConflict<T> {
        private final T data;

        DataOrConflict(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }
}

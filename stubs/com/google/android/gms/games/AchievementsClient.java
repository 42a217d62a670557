// Stand-in for Play Games Services' AchievementsClient (not served): unlocked achievements kept in the process.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public final class AchievementsClient {
    /** The ids of the achievements the local player has unlocked. */
    static final Set<String> unlocked = new HashSet<>();

    AchievementsClient() {
    }

    /** The intent of the Play Games achievements screen; fails while signed out. */
    public Task<Intent> getAchievementsIntent() {
        return PlayGames.currentPlayer == null
                ? Tasks.forException(new IllegalStateException("Not signed in"))
                : Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }

    public void unlock(String id) {
        if (PlayGames.currentPlayer != null) {
            synchronized (unlocked) {
                unlocked.add(id);
            }
        }
    }
}

// Stand-in for Play Games Services' LeaderboardScore (not served): one ranked score.
package com.google.android.gms.games.leaderboard;

import android.net.Uri;

public final class LeaderboardScore {
    private final long rank;
    private final long rawScore;
    private final String displayName;

    public LeaderboardScore(long rank, long rawScore, String displayName) {
        this.rank = rank;
        this.rawScore = rawScore;
        this.displayName = displayName;
    }

    public long getRank() {
        return rank;
    }

    public long getRawScore() {
        return rawScore;
    }

    public String getScoreHolderDisplayName() {
        return displayName;
    }

    /** The local player has no picture. */
    public Uri getScoreHolderIconImageUri() {
        return null;
    }
}

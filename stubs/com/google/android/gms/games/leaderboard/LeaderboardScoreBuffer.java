// Stand-in for Play Games Services' LeaderboardScoreBuffer (not served): the loaded scores in rank order.
package com.google.android.gms.games.leaderboard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LeaderboardScoreBuffer implements Iterable<LeaderboardScore> {
    private final List<LeaderboardScore> scores;

    public LeaderboardScoreBuffer(List<LeaderboardScore> scores) {
        this.scores = new ArrayList<>(scores);
    }

    public LeaderboardScore get(int position) {
        return scores.get(position);
    }

    public int getCount() {
        return scores.size();
    }

    @Override
    public Iterator<LeaderboardScore> iterator() {
        return scores.iterator();
    }

    /**
     * Empty here, so the scores stay readable, unlike the real buffer's release.
     */
    public void release() {
    }
}

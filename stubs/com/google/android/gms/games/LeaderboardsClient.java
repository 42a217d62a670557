// Stand-in for Play Games Services' LeaderboardsClient (not served): the submitted scores, kept in the process.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LeaderboardsClient {
    /** Best score of each player (by id) on each leaderboard (by id); a higher score ranks first. */
    static final Map<String, Map<Player, Long>> boards = new HashMap<>();

    LeaderboardsClient() {
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return PlayGames.currentPlayer == null
                ? Tasks.forException(new IllegalStateException("Not signed in"))
                : Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                        .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId));
    }

    /** Keeps the score when it beats the player's best on that leaderboard. */
    public void submitScore(String leaderboardId, long score) {
        Player player = PlayGames.currentPlayer;
        if (player == null) {
            return;
        }
        synchronized (boards) {
            Map<Player, Long> board = boards.computeIfAbsent(leaderboardId, id -> new HashMap<>());
            // Scores are kept only in this process, while the real client sends them to the Play
            // Games servers.
            board.merge(player, score, Math::max);
        }
    }

    /** Up to maxResults scores around the player's, ranked from the best; time span and collection are not told apart. */
    public Task<AnnotatedData<LeaderboardScores>> loadPlayerCenteredScores(
            String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload) {
        // forceReload is ignored as well, since every read comes straight from the in-process
        // boards.
        Player player = PlayGames.currentPlayer;
        if (player == null) {
            return Tasks.forException(new IllegalStateException("Not signed in"));
        }
        List<LeaderboardScore> ranked = new ArrayList<>();
        synchronized (boards) {
            List<Map.Entry<Player, Long>> entries = new ArrayList<>(boards.getOrDefault(leaderboardId, new HashMap<>()).entrySet());
            entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            for (int i = 0; i < entries.size(); i++) {
                ranked.add(new LeaderboardScore(i + 1, entries.get(i).getValue(), entries.get(i).getKey().getDisplayName()));
            }
        }
        int at = 0;
        for (int i = 0; i < ranked.size(); i++) {
            if (ranked.get(i).getScoreHolderDisplayName().equals(player.getDisplayName())) {
                at = i;
            }
        }
        int from = Math.max(0, Math.min(at - maxResults / 2, ranked.size() - maxResults));
        List<LeaderboardScore> window = ranked.subList(from, Math.min(ranked.size(), from + maxResults));
        return Tasks.forResult(new AnnotatedData<>(new LeaderboardScores(new LeaderboardScoreBuffer(window))));
    }

    public static final class LeaderboardScores {
        private final LeaderboardScoreBuffer scores;

        LeaderboardScores(LeaderboardScoreBuffer scores) {
            this.scores = scores;
        }

        public LeaderboardScoreBuffer getScores() {
            return scores;
        }

        public void release() {
            scores.release();
        }
    }
}

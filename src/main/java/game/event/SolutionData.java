/*
 * Immutable value describing one solution: the Solution itself, its index, the score earned
 * against a maximum, and whether a hints badge shows. SolutionResult wraps it as a game event, and
 * equality covers all five fields.
 */
package game.event;

import com.renvarix.hah.game.viewmodel.Solution;

public final class SolutionData {
    public final int index;
    public final int maxScore;
    public final Solution solution;
    public final int score;
    public final boolean showHintsBadge;

    public SolutionData(Solution solution, int index, int score, int maxScore, boolean showHintsBadge) {
        this.solution = solution;
        this.index = index;
        this.score = score;
        this.maxScore = maxScore;
        this.showHintsBadge = showHintsBadge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolutionData)) {
            return false;
        }
        SolutionData solutionData = (SolutionData) obj;
        // solution is compared by reference with ==, not with equals, while the three ints and the
        // flag are compared by value.
        return this.solution == solutionData.solution && this.index == solutionData.index && this.score == solutionData.score && this.maxScore == solutionData.maxScore && this.showHintsBadge == solutionData.showHintsBadge;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in equals order with a multiplier of 31; showHintsBadge adds 1231 when
        // true and 1237 when false, so two values that differ only in the badge still get
        // different hashes.
        return (((((((this.solution.hashCode() * 31) + this.index) * 31) + this.score) * 31) + this.maxScore) * 31) + (this.showHintsBadge ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        Solution solution = this.solution;
        int index = this.index;
        int score = this.score;
        int maxScore = this.maxScore;
        boolean showHintsBadge = this.showHintsBadge;
        StringBuilder sb = new StringBuilder();
        sb.append("SolutionData(solution=");
        sb.append(solution);
        sb.append(", index=");
        sb.append(index);
        sb.append(", score=");
        sb.append(score);
        sb.append(", maxScore=");
        sb.append(maxScore);
        sb.append(", showHintsBadge=");
        sb.append(showHintsBadge);
        sb.append(")");
        return sb.toString();
    }
}

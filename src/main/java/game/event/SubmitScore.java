/*
 * Play Services action asking for a score submission: the long score, two flags named playerLevels
 * and languageLevels, and a country code string. Instances are immutable values, and equals,
 * hashCode and toString all follow the constructor's parameter order, which differs from the
 * declaration order.
 */
package game.event;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitScore extends PlayServicesAction {
    public final String countryCode;
    public final boolean languageLevels;
    public final long score;
    public final boolean playerLevels;

    public SubmitScore(long score, boolean playerLevels, boolean languageLevels, String countryCode) {
        super();
        this.score = score;
        this.playerLevels = playerLevels;
        this.languageLevels = languageLevels;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitScore)) {
            return false;
        }
        SubmitScore submitScore = (SubmitScore) obj;
        // The three primitives are compared with ==, and countryCode with the null-safe areEqual.
        return this.score == submitScore.score && this.playerLevels == submitScore.playerLevels && this.languageLevels == submitScore.languageLevels && Intrinsics.areEqual(this.countryCode, submitScore.countryCode);
    }

    @Override
    public final int hashCode() {
        long score = this.score;
        // The score's two 32-bit halves are XOR-ed, then the running value is multiplied by 31 for
        // each following flag, and the countryCode hash is added last without a multiplier.
        // Example: score 1 with both flags false gives 1256895 plus countryCode.hashCode().
        return this.countryCode.hashCode() + ((((((((int) (score ^ (score >>> 32))) * 31) + (this.playerLevels ? 1231 : 1237)) * 31) + (this.languageLevels ? 1231 : 1237)) * 31));
    }

    @Override
    public final String toString() {
        long score = this.score;
        boolean playerLevels = this.playerLevels;
        boolean languageLevels = this.languageLevels;
        String countryCode = this.countryCode;
        StringBuilder sb = new StringBuilder("SubmitScore(score=");
        sb.append(score);
        sb.append(", playerLevels=");
        sb.append(playerLevels);
        sb.append(", languageLevels=");
        sb.append(languageLevels);
        sb.append(", countryCode=");
        sb.append(countryCode);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Game event that carries a SolutionData together with a Kotlin Triple stored in isLastLevel;
 * equals, hashCode and toString cover both fields.
 */
package game.event;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class SolutionResult extends GameEvent {
    public final SolutionData solutionData;
    public final Triple isLastLevel;

    public SolutionResult(SolutionData solutionData, Triple triple) {
        super();
        this.solutionData = solutionData;
        this.isLastLevel = triple;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolutionResult)) {
            return false;
        }
        SolutionResult solutionResult = (SolutionResult) obj;
        // Both fields are compared null-safely through Intrinsics.areEqual, so a Triple matches
        // any Triple with equal components.
        return Intrinsics.areEqual(this.solutionData, solutionResult.solutionData) && Intrinsics.areEqual(this.isLastLevel, solutionResult.isLastLevel);
    }

    @Override
    public final int hashCode() {
        // Computes solutionData.hashCode() * 31 plus the Triple's hash, so both fields must be
        // non-null for this to run.
        return this.isLastLevel.hashCode() + (this.solutionData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SolutionResult(solutionData=" + this.solutionData + ", isLastLevel=" + this.isLastLevel + ")";
    }
}

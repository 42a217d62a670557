/*
 * Play Services action that names one achievement to unlock as a string, and is compared and
 * hashed by that string alone.
 */
package game.event;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockAchievement extends PlayServicesAction {
    public final String achievement;

    public UnlockAchievement(String achievement) {
        super();
        this.achievement = achievement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlockAchievement)) {
            return false;
        }
        return Intrinsics.areEqual(this.achievement, ((UnlockAchievement) obj).achievement);
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, which is consistent with equals, and requires achievement to
        // be non-null.
        return this.achievement.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("UnlockAchievement(achievement=").append(this.achievement).append(")").toString();
    }
}

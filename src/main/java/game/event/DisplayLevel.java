/*
 * Game event pairing a Level with a Pair holding progress; equals, hashCode and toString all cover
 * both fields.
 */
package game.event;

import com.renvarix.hah.persistance.dto.Level;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayLevel extends GameEvent {
    public final Level level;
    public final Pair progress;

    public DisplayLevel(Level level, Pair progress) {
        super();
        this.level = level;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayLevel)) {
            return false;
        }
        DisplayLevel displayLevel = (DisplayLevel) obj;
        // Intrinsics.areEqual compares null-safely and treats two nulls as equal.
        return Intrinsics.areEqual(this.level, displayLevel.level) && Intrinsics.areEqual(this.progress, displayLevel.progress);
    }

    @Override
    public final int hashCode() {
        // Computes level.hashCode() * 31 plus progress.hashCode(), matching equals; it calls
        // hashCode on both fields, so both must be non-null here.
        return this.progress.hashCode() + (this.level.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DisplayLevel(level=" + this.level + ", progress=" + this.progress + ")";
    }
}

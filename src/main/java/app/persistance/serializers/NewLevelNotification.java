package app.persistance.serializers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every instance holds multipleLevels -1 and showPlayButton true, so any two instances are equal
 * and hash alike.
 */
public final class NewLevelNotification {
	public final int multipleLevels;
	public final boolean showPlayButton;

	public NewLevelNotification() {
		this.multipleLevels = -1;
		this.showPlayButton = true;
	}

	// lastAddedLevel, playerName and countryCode are constants and only show up in equals, hashCode and toString
	@Override
	public final boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof NewLevelNotification)) return false;
		final NewLevelNotification other = (NewLevelNotification) o;
		if (this.multipleLevels != other.multipleLevels) return false;
		if (!Intrinsics.areEqual("", "")) return false;
		if (!Intrinsics.areEqual("", "")) return false;
		if (this.showPlayButton != other.showPlayButton) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// 29791 is 31 cubed; with the fixed fields this gives (-32) * 29791 + 1231 = -952081.
		return (-31 + this.multipleLevels) * 29791 + (this.showPlayButton ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		return "NewLevelNotification(lastAddedLevel=-1, multipleLevels=" + this.multipleLevels + ", playerName=, countryCode=, showPlayButton=" + this.showPlayButton + ')';
	}
}

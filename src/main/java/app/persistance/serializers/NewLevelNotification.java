/*
 * Immutable value naming new levels to announce, with the player, the country and whether a play
 * button is shown. Two instances are equal only when all five fields match, and hashCode folds the
 * same fields in the same order.
 */
package app.persistance.serializers;

import kotlin.jvm.internal.Intrinsics;

/**
 * New player levels to tell the player about. The default instance (multipleLevels -1, no country)
 * carries no change.
 */
public final class NewLevelNotification {
	public final int lastAddedLevel;
	public final int multipleLevels;
	public final String playerName;
	public final String countryCode;
	public final boolean showPlayButton;

	public NewLevelNotification() {
		// Sets lastAddedLevel and multipleLevels to -1, both strings to empty and showPlayButton
		// to true, so any two default instances are equal.
		this(-1, -1, "", "", true);
	}

	/** Only a number of new levels. */
	public NewLevelNotification(int multipleLevels) {
		// lastAddedLevel stays -1 as in the default, so new NewLevelNotification(3) equals new
		// NewLevelNotification(-1, 3, "", "", true).
		this(-1, multipleLevels, "", "", true);
	}

	public NewLevelNotification(int lastAddedLevel, int multipleLevels, String playerName, String countryCode, boolean showPlayButton) {
		this.lastAddedLevel = lastAddedLevel;
		this.multipleLevels = multipleLevels;
		this.playerName = playerName;
		this.countryCode = countryCode;
		this.showPlayButton = showPlayButton;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof NewLevelNotification)) return false;
		final NewLevelNotification other = (NewLevelNotification) o;
		if (this.lastAddedLevel != other.lastAddedLevel) return false;
		if (this.multipleLevels != other.multipleLevels) return false;
		if (!Intrinsics.areEqual(this.playerName, other.playerName)) return false;
		if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) return false;
		if (this.showPlayButton != other.showPlayButton) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the ints with multiplier 31. For the default instance this gives -1 * 31 + -1 =
		// -32 before the strings are mixed in.
		int result = this.lastAddedLevel * 31 + this.multipleLevels;
		result = (result * 31 + this.playerName.hashCode()) * 31 + this.countryCode.hashCode();
		// 1231 and 1237 are Boolean.hashCode's values for true and false, which keeps the hash
		// consistent with equals.
		return result * 31 + (this.showPlayButton ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		return "NewLevelNotification(lastAddedLevel=" + this.lastAddedLevel + ", multipleLevels=" + this.multipleLevels + ", playerName=" + this.playerName + ", countryCode=" + this.countryCode + ", showPlayButton=" + this.showPlayButton + ')';
	}
}

/*
 * Serializable record of a level: a long id, a player string, a map whose values use
 * HintTranslationsSerializer, and a country code. PlayerLevelSerializer.deserialize builds
 * instances through the constructor, passing a bitmask of the elements it read, and the
 * constructor refuses to build unless all four bits are set. The static block publishes the
 * companion and the map serializer that PlayerLevelSerializer reads at index 2 for both writing
 * and reading.
 */
package app.persistance.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

@Serializable
public final class PlayerLevel {
	public final long levelId;
	public final String player;
	public final Map solutionToCategory;
	public final String countryCode;
	/**
	 * Indexed like the descriptor's elements. Only slot 2 is filled, because PlayerLevelSerializer
	 * uses the long and string serializers directly for the other slots.
	 */
	public static final KSerializer[] childSerializers;
	public static final PlayerLevelCompanion Companion;

	public PlayerLevel(final int seen, final long levelId, final String player, final Map solutionToCategory, final String countryCode) {
		// all four elements are required
		if (15 != (seen & 0xf)) {
			// Reports the missing elements against the descriptor. For example, seen 11 (binary
			// 1011) lacks bit 2, solutionToCategory. The helper throws, so the next line is not
			// reached.
			PluginExceptionsKt.throwMissingFieldException(seen, 15, PlayerLevelSerializer.descriptor);
			throw null;
		}
		this.levelId = levelId;
		this.player = player;
		this.solutionToCategory = solutionToCategory;
		this.countryCode = countryCode;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof PlayerLevel)) return false;
		final PlayerLevel other = (PlayerLevel) o;
		if (this.levelId != other.levelId) return false;
		if (!Intrinsics.areEqual(this.player, other.player)) return false;
		if (!Intrinsics.areEqual(this.solutionToCategory, other.solutionToCategory)) return false;
		if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		final long id = this.levelId;
		// (int)(id ^ id >>> 32) folds the 64-bit id the way Long.hashCode does. The following
		// steps continue the 31-multiplier chain in the same field order as equals.
		final int result = ((int) (id ^ id >>> 32) * 31 + this.player.hashCode()) * 31;
		final int withMap = (this.solutionToCategory.hashCode() + result) * 31;
		return this.countryCode.hashCode() + withMap;
	}

	@Override
	public final String toString() {
		return "PlayerLevel(levelId=" + this.levelId + ", player=" + this.player + ", solutionToCategory=" + this.solutionToCategory + ", countryCode=" + this.countryCode + ')';
	}

	static {
		final PlayerLevelCompanion companion = new PlayerLevelCompanion();
		Companion = companion;
		final StringSerializer keySerializer = StringSerializer.INSTANCE;
		final HintTranslationsSerializer valueSerializer = HintTranslationsSerializer.INSTANCE;
		// The map serializer reads keys as strings and values with HintTranslationsSerializer,
		// producing a LinkedHashMap that keeps keys in the order they were read.
		childSerializers = new KSerializer[]{null, null, new LinkedHashMapSerializer(keySerializer, valueSerializer), null};
	}
}

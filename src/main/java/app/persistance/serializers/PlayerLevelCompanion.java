/*
 * Hands out the single PlayerLevelSerializer instance for encoding and decoding PlayerLevel.
 */
package app.persistance.serializers;

import kotlinx.serialization.KSerializer;

public final class PlayerLevelCompanion {
	public final KSerializer serializer() {
		return PlayerLevelSerializer.INSTANCE;
	}
}

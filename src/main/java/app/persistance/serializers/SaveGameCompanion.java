/*
 * Hands out the single SaveGameSerializer instance for encoding and decoding SaveGame.
 */
package app.persistance.serializers;

import kotlinx.serialization.KSerializer;

public final class SaveGameCompanion {
	public final KSerializer serializer() {
		return SaveGameSerializer.INSTANCE;
	}
}

/*
 * Hands out the single RegularLevelSerializer instance for encoding and decoding RegularLevel.
 */
package app.persistance.serializers;

import kotlinx.serialization.KSerializer;

public final class RegularLevelCompanion {
	public final KSerializer serializer() {
		return RegularLevelSerializer.INSTANCE;
	}
}

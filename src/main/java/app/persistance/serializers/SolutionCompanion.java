/*
 * Hands out the single SolutionSerializer instance for encoding and decoding Solution.
 */
package app.persistance.serializers;

import kotlinx.serialization.KSerializer;

public final class SolutionCompanion {
	public final KSerializer serializer() {
		return SolutionSerializer.INSTANCE;
	}
}

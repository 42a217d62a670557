/*
 * Encodes and decodes PlayerLevel with kotlinx.serialization as a four-element structure: levelId,
 * player, solutionToCategory and countryCode, in that index order. The static descriptor fixes
 * names, order and that every element is required. serialize writes the elements by index between
 * beginStructure and endStructure. deserialize reads indices in whatever order the decoder reports
 * them and builds a presence bitmask that the PlayerLevel constructor checks. Both directions use
 * PlayerLevel.childSerializers[2] for the map, so the written and read shapes agree.
 */
package app.persistance.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

public final class PlayerLevelSerializer implements GeneratedSerializer {
	public static final PlayerLevelSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		final PlayerLevelSerializer instance = new PlayerLevelSerializer();
		INSTANCE = instance;
		// The count 4 must match the addElement calls below and the indices 0 to 3 used in
		// serialize and deserialize.
		final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.renvarix.hah.persistance.dto.PlayerLevel", instance, 4);
		// false marks the element as required; all four elements here use it.
		serialDescriptor.addElement("levelId", false);
		serialDescriptor.addElement("player", false);
		serialDescriptor.addElement("solutionToCategory", false);
		serialDescriptor.addElement("countryCode", false);
		descriptor = serialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// The array order must follow the descriptor's indices, and slot 2 reuses PlayerLevel's
		// map serializer.
		return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, PlayerLevel.childSerializers[2], StringSerializer.INSTANCE};
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		final PlayerLevel value2 = (PlayerLevel) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(value2, "value");
		final PluginGeneratedSerialDescriptor descriptor2 = PlayerLevelSerializer.descriptor;
		// Every element call has to fall between beginStructure and endStructure on the same
		// descriptor.
		final CompositeEncoder output = encoder.beginStructure(descriptor2);
				output.encodeLongElement(descriptor2, 0, value2.levelId);
		output.encodeStringElement(descriptor2, 1, value2.player);
		output.encodeSerializableElement(descriptor2, 2, PlayerLevel.childSerializers[2], value2.solutionToCategory);
		output.encodeStringElement(descriptor2, 3, value2.countryCode);
		output.endStructure(descriptor2);
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		final PluginGeneratedSerialDescriptor descriptor2 = PlayerLevelSerializer.descriptor;
		final CompositeDecoder input = decoder.beginStructure(descriptor2);
		final KSerializer[] childSerializers = PlayerLevel.childSerializers;
		String player = null;
		Map solutionToCategory = null;
		String countryCode = null;
		// The locals start at 0L or null. Only the bitmask, not these defaults, tells whether an
		// element arrived.
		long levelId = 0L;
		boolean decoding = true;
		// one bit per element that was read
		int readElements = 0;
		while (decoding) {
			// -1 is the library's signal that no elements remain. Any index outside 0 to 3 ends in
			// UnknownFieldException.
			final int index = input.decodeElementIndex(descriptor2);
			switch (index) {
				case -1:
					decoding = false;
					break;
				case 0:
					levelId = input.decodeLongElement(descriptor2, 0);
					// The bit for index i is 1 << i, so a structure with all four elements yields
					// 1|2|4|8 = 15, the value the constructor requires.
					readElements |= 1;
					break;
				case 1:
					player = input.decodeStringElement(descriptor2, 1);
					readElements |= 2;
					break;
				case 2:
					// The map read so far for this element is passed as the previous value.
					solutionToCategory = (Map) input.decodeSerializableElement(descriptor2, 2, childSerializers[2], solutionToCategory);
					readElements |= 4;
					break;
				case 3:
					countryCode = input.decodeStringElement(descriptor2, 3);
					readElements |= 8;
					break;
				default:
					throw new UnknownFieldException(index);
			}
		}
		// Closes the structure on the decoder before the result is built.
		input.endStructure(descriptor2);
		return new PlayerLevel(readElements, levelId, player, solutionToCategory, countryCode);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return PlayerLevelSerializer.descriptor;
	}
}

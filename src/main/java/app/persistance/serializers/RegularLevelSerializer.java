/*
 * Encodes and decodes RegularLevel as a three-element structure: nr (a long), solutionToCategory
 * (a map using RegularLevel's own child serializer) and author (a string). The descriptor marks nr
 * and solutionToCategory required and author optional. serialize hands element writing to
 * RegularLevel's static write method between beginStructure and endStructure. deserialize reads
 * elements in decoder order, records a presence bitmask and passes the bitmask with the values to
 * RegularLevel's constructor.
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

import com.renvarix.hah.persistance.dto.RegularLevel;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

public final class RegularLevelSerializer implements GeneratedSerializer {
	public static final RegularLevelSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		final RegularLevelSerializer instance = new RegularLevelSerializer();
		INSTANCE = instance;
		// The count 3 has to agree with the three addElement calls and with the indices handled in
		// deserialize.
		final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.renvarix.hah.persistance.dto.RegularLevel", instance, 3);
		serialDescriptor.addElement("nr", false);
		serialDescriptor.addElement("solutionToCategory", false);
		// true marks author as optional, and bit 4 of the mask shows whether it was present.
		serialDescriptor.addElement("author", true);
		descriptor = serialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Index 1 of RegularLevel.$childSerializers holds the map serializer. The returned order
		// must match the descriptor: long, map, string.
		final KSerializer solutionToCategorySerializer = RegularLevel.$childSerializers[1];
		return new KSerializer[]{LongSerializer.INSTANCE, solutionToCategorySerializer, StringSerializer.INSTANCE};
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		final RegularLevel value2 = (RegularLevel) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(value2, "value");
		final PluginGeneratedSerialDescriptor descriptor2 = RegularLevelSerializer.descriptor;
		final CompositeEncoder output = encoder.beginStructure(descriptor2);
		// RegularLevel writes its own elements, so this method only opens and closes the
		// structure.
		RegularLevel.write$Self$app_regularRelease(value2, output, descriptor2);
		output.endStructure(descriptor2);
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		final PluginGeneratedSerialDescriptor descriptor2 = RegularLevelSerializer.descriptor;
		final CompositeDecoder input = decoder.beginStructure(descriptor2);
		final KSerializer[] childSerializers = RegularLevel.$childSerializers;
		Map solutionToCategory = null;
		String author = null;
		// The defaults 0L and null remain when an element is absent, and readElements records
		// which elements were actually read.
		long nr2 = 0L;
		boolean decoding = true;
		// one bit per element that was read
		int readElements = 0;
		while (decoding) {
			// -1 means no elements remain. Indices other than 0 to 2 throw UnknownFieldException.
			final int index = input.decodeElementIndex(descriptor2);
			switch (index) {
				case -1:
					decoding = false;
					break;
				case 0:
					nr2 = input.decodeLongElement(descriptor2, 0);
					// Bits 1, 2 and 4 mark nr, solutionToCategory and author. For example, nr and
					// the map without author give 3.
					readElements |= 1;
					break;
				case 1:
					// The map decoded so far for this element is passed as the previous value.
					solutionToCategory = (Map) input.decodeSerializableElement(descriptor2, 1, childSerializers[1], solutionToCategory);
					readElements |= 2;
					break;
				case 2:
					author = input.decodeStringElement(descriptor2, 2);
					readElements |= 4;
					break;
				default:
					throw new UnknownFieldException(index);
			}
		}
		input.endStructure(descriptor2);
		// The mask goes first so that RegularLevel receives presence together with the values.
		// author is still null here when it was absent.
		return new RegularLevel(readElements, nr2, solutionToCategory, author, null);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return RegularLevelSerializer.descriptor;
	}
}

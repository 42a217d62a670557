/*
 * Encodes and decodes SaveGame as a three-element structure: game and interval, both lists handled
 * by SaveGame's own child serializers at indices 0 and 1, and an optional dbIdentityHash string.
 * serialize opens the structure, lets SaveGame's static write method emit the elements and closes
 * it. deserialize loops over the indices the decoder reports, keeps each value with a presence
 * bit, and hands the bitmask and values to the SaveGame constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.renvarix.hah.persistance.dto.SaveGame;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class SaveGameSerializer implements GeneratedSerializer {
	public static final SaveGameSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		final SaveGameSerializer instance = new SaveGameSerializer();
		INSTANCE = instance;
		// The count 3 must equal the number of addElement calls and the switch cases in
		// deserialize.
		final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.renvarix.hah.persistance.dto.SaveGame", instance, 3);
		serialDescriptor.addElement("game", false);
		serialDescriptor.addElement("interval", false);
		// Only dbIdentityHash is optional, while game and interval are required.
		serialDescriptor.addElement("dbIdentityHash", true);
		descriptor = serialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Slots 0 and 1 come from SaveGame and slot 2 is a plain string serializer, in descriptor
		// order.
		final KSerializer[] childSerializers = SaveGame.$childSerializers;
		return new KSerializer[]{childSerializers[0], childSerializers[1], StringSerializer.INSTANCE};
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		final SaveGame value2 = (SaveGame) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(value2, "value");
		final PluginGeneratedSerialDescriptor descriptor2 = SaveGameSerializer.descriptor;
		final CompositeEncoder output = encoder.beginStructure(descriptor2);
		// SaveGame writes its own elements, so this method only brackets them with begin and end
		// calls.
		SaveGame.write$Self$app_regularRelease(value2, output, descriptor2);
		output.endStructure(descriptor2);
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		final PluginGeneratedSerialDescriptor descriptor2 = SaveGameSerializer.descriptor;
		final CompositeDecoder input = decoder.beginStructure(descriptor2);
		final KSerializer[] childSerializers = SaveGame.$childSerializers;
		List game = null;
		List interval = null;
		// Stays null when the optional hash is not in the input, and bit 4 then stays clear.
		String dbIdentityHash = null;
		boolean decoding = true;
		// one bit per element that was read
		int readElements = 0;
		while (decoding) {
			// -1 ends the loop, and indices above 2 throw UnknownFieldException.
			final int index = input.decodeElementIndex(descriptor2);
			switch (index) {
				case -1:
					decoding = false;
					break;
				case 0:
					// Any list already read for this element is passed as the previous value.
					game = (List) input.decodeSerializableElement(descriptor2, 0, childSerializers[0], game);
					// Presence bits are 1 << index: game 1, interval 2, hash 4.
					readElements |= 1;
					break;
				case 1:
					interval = (List) input.decodeSerializableElement(descriptor2, 1, childSerializers[1], interval);
					readElements |= 2;
					break;
				case 2:
					dbIdentityHash = input.decodeStringElement(descriptor2, 2);
					readElements |= 4;
					break;
				default:
					throw new UnknownFieldException(index);
			}
		}
		input.endStructure(descriptor2);
		// Values and mask are passed together. A full save gives mask 7, and a save without the
		// hash gives 3.
		return new SaveGame(readElements, game, interval, dbIdentityHash, null);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return SaveGameSerializer.descriptor;
	}
}

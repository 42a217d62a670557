/*
 * Encodes and decodes Solution as a 22-element structure, in this index order: two int ids, a
 * palindrome string, a hint string, seventeen optional hint_ strings and a solved flag. The
 * descriptor marks the ids, palindrome, hint and solved as required, and every hint_ element as
 * optional. serialize brackets Solution's static write method with beginStructure and
 * endStructure. deserialize reads whatever indices the decoder reports, keeps one local per
 * element, and sets bit 1 << index in a mask passed with the values to the Solution constructor.
 */
package app.persistance.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.renvarix.hah.persistance.dto.Solution;

import kotlinx.serialization.UnknownFieldException;

public final class SolutionSerializer implements GeneratedSerializer {
	public static final SolutionSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		final SolutionSerializer instance = new SolutionSerializer();
		INSTANCE = instance;
		// 22 must equal the number of addElement calls, which is the highest index 21 plus one.
		// Adding an element means updating this count, childSerializers, the locals, the switch
		// and the constructor call together.
		final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.renvarix.hah.persistance.dto.Solution", instance, 22);
		serialDescriptor.addElement("solutionId", false);
		serialDescriptor.addElement("parentId", false);
		serialDescriptor.addElement("palindrome", false);
		serialDescriptor.addElement("hint", false);
		// Elements 4 through 20 are optional, so their presence bits may be clear in the mask.
		serialDescriptor.addElement("hint_cn", true);
		serialDescriptor.addElement("hint_de", true);
		serialDescriptor.addElement("hint_es", true);
		serialDescriptor.addElement("hint_et", true);
		serialDescriptor.addElement("hint_fi", true);
		serialDescriptor.addElement("hint_fr", true);
		serialDescriptor.addElement("hint_id", true);
		serialDescriptor.addElement("hint_it", true);
		serialDescriptor.addElement("hint_ja", true);
		serialDescriptor.addElement("hint_ko", true);
		serialDescriptor.addElement("hint_nl", true);
		serialDescriptor.addElement("hint_pl", true);
		serialDescriptor.addElement("hint_pt", true);
		serialDescriptor.addElement("hint_ro", true);
		serialDescriptor.addElement("hint_sv", true);
		serialDescriptor.addElement("hint_tr", true);
		serialDescriptor.addElement("hint_uk", true);
		// solved is last, at index 21, and is required like indices 0 to 3.
		serialDescriptor.addElement("solved", false);
		descriptor = serialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Array index i holds the serializer for element i: ints at 0 and 1, strings at 2 to 20,
		// and a boolean at 21.
		final KSerializer[] array = new KSerializer[22];
		// Chained assignment evaluates right to left, so both slots receive the same IntSerializer
		// instance.
		array[1] = (array[0] = IntSerializer.INSTANCE);
		// The innermost assignment fills slot 20 first, and each outer assignment copies the same
		// StringSerializer into slots 19 down to 2.
		array[2] = (array[3] = (array[4] = (array[5] = (array[6] = (array[7] = (array[8] = (array[9] = (array[10] = (array[11] = (array[12] = (array[13] = (array[14] = (array[15] = (array[16] = (array[17] = (array[18] = (array[19] = (array[20] = StringSerializer.INSTANCE))))))))))))))))));
		// The boolean serializer sits at index 21 to match the solved element.
		array[21] = BooleanSerializer.INSTANCE;
		return array;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		final Solution value2 = (Solution) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(value2, "value");
		final PluginGeneratedSerialDescriptor descriptor2 = SolutionSerializer.descriptor;
		final CompositeEncoder output = encoder.beginStructure(descriptor2);
		// Solution writes its own elements, so this method only opens and closes the structure on
		// the descriptor.
		Solution.write$Self$app_regularRelease(value2, output, descriptor2);
		output.endStructure(descriptor2);
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		final PluginGeneratedSerialDescriptor descriptor2 = SolutionSerializer.descriptor;
		final CompositeDecoder input = decoder.beginStructure(descriptor2);
		// The defaults 0, null and false remain for any element not in the input. Only the mask
		// tells an absent element apart from a read default.
		int solutionId2 = 0;
		int parentId2 = 0;
		String palindrome2 = null;
		String hint2 = null;
		String hint_cn2 = null;
		String hint_de2 = null;
		String hint_es2 = null;
		String hint_et2 = null;
		String hint_fi2 = null;
		String hint_fr2 = null;
		String hint_id2 = null;
		String hint_it2 = null;
		String hint_ja2 = null;
		String hint_ko2 = null;
		String hint_nl2 = null;
		String hint_pl2 = null;
		String hint_pt2 = null;
		String hint_ro2 = null;
		String hint_sv2 = null;
		String hint_tr2 = null;
		String hint_uk2 = null;
		boolean solved2 = false;
		// one bit per element that was read
		int readElements = 0;
		boolean decoding = true;
		while (decoding) {
			// -1 ends the loop, and any index outside 0 to 21 throws UnknownFieldException.
			final int index = input.decodeElementIndex(descriptor2);
			switch (index) {
				case -1:
					decoding = false;
					break;
				case 0:
					// The ids are read as ints, matching the IntSerializer slots in
					// childSerializers.
					solutionId2 = input.decodeIntElement(descriptor2, 0);
					readElements |= 1;
					break;
				case 1:
					parentId2 = input.decodeIntElement(descriptor2, 1);
					readElements |= 2;
					break;
				case 2:
					palindrome2 = input.decodeStringElement(descriptor2, 2);
					readElements |= 4;
					break;
				case 3:
					hint2 = input.decodeStringElement(descriptor2, 3);
					readElements |= 8;
					break;
				case 4:
					hint_cn2 = input.decodeStringElement(descriptor2, 4);
					// From here the bit doubles with each index: index 4 sets 16 = 1 << 4, and
					// index 20 later sets 1048576 = 1 << 20.
					readElements |= 16;
					break;
				case 5:
					hint_de2 = input.decodeStringElement(descriptor2, 5);
					readElements |= 32;
					break;
				case 6:
					hint_es2 = input.decodeStringElement(descriptor2, 6);
					readElements |= 64;
					break;
				case 7:
					hint_et2 = input.decodeStringElement(descriptor2, 7);
					readElements |= 128;
					break;
				case 8:
					hint_fi2 = input.decodeStringElement(descriptor2, 8);
					readElements |= 256;
					break;
				case 9:
					hint_fr2 = input.decodeStringElement(descriptor2, 9);
					readElements |= 512;
					break;
				case 10:
					hint_id2 = input.decodeStringElement(descriptor2, 10);
					readElements |= 1024;
					break;
				case 11:
					hint_it2 = input.decodeStringElement(descriptor2, 11);
					readElements |= 2048;
					break;
				case 12:
					hint_ja2 = input.decodeStringElement(descriptor2, 12);
					readElements |= 4096;
					break;
				case 13:
					hint_ko2 = input.decodeStringElement(descriptor2, 13);
					readElements |= 8192;
					break;
				case 14:
					hint_nl2 = input.decodeStringElement(descriptor2, 14);
					readElements |= 16384;
					break;
				case 15:
					hint_pl2 = input.decodeStringElement(descriptor2, 15);
					readElements |= 32768;
					break;
				case 16:
					hint_pt2 = input.decodeStringElement(descriptor2, 16);
					readElements |= 65536;
					break;
				case 17:
					hint_ro2 = input.decodeStringElement(descriptor2, 17);
					readElements |= 131072;
					break;
				case 18:
					hint_sv2 = input.decodeStringElement(descriptor2, 18);
					readElements |= 262144;
					break;
				case 19:
					hint_tr2 = input.decodeStringElement(descriptor2, 19);
					readElements |= 524288;
					break;
				case 20:
					hint_uk2 = input.decodeStringElement(descriptor2, 20);
					readElements |= 1048576;
					break;
				case 21:
					// Index 21 sets 2097152 = 1 << 21, the highest bit used.
					solved2 = input.decodeBooleanElement(descriptor2, 21);
					readElements |= 2097152;
					break;
				default:
					throw new UnknownFieldException(index);
			}
		}
		// The structure is closed before the Solution is built from the collected values.
		input.endStructure(descriptor2);
		// After the mask, the arguments follow descriptor order. A full input passes mask 4194303,
		// which is (1 << 22) - 1.
		return new Solution(readElements, solutionId2, parentId2, palindrome2, hint2, hint_cn2, hint_de2, hint_es2, hint_et2, hint_fi2, hint_fr2, hint_id2, hint_it2, hint_ja2, hint_ko2, hint_nl2, hint_pl2, hint_pt2, hint_ro2, hint_sv2, hint_tr2, hint_uk2, solved2, null);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return SolutionSerializer.descriptor;
	}
}

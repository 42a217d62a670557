/*
 * Converts HintTranslations to and from kotlinx.serialization encoders and decoders as a structure
 * of eighteen strings. deserialize() reads elements in whatever order the decoder reports them and
 * records each seen index as one bit of a mask. It leaves the completeness check to the
 * HintTranslations constructor. serialize() writes all eighteen fields in index order. Both use
 * the static descriptor, which the class initializer fills before either method can run.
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

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes HintTranslations as eighteen string elements. The element index is the shared
 * key between the names added in the static block, the array from childSerializers(), the switch in deserialize() and the
 * writes in serialize(). All four must keep the same order.
 */
public final class HintTranslationsSerializer implements GeneratedSerializer {
    /**
     * Created before the descriptor in the static block, because the descriptor constructor takes
     * this instance as its serializer.
     */
    public static final HintTranslationsSerializer INSTANCE;
    /**
     * Built once during class initialization; getDescriptor(), deserialize() and serialize() all
     * use this same object.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HintTranslationsSerializer instance = new HintTranslationsSerializer();
        INSTANCE = instance;
        // 18 must equal the number of names added after it and the length of the array returned by
        // childSerializers().
        PluginGeneratedSerialDescriptor classSerialDescriptor = new PluginGeneratedSerialDescriptor("com.renvarix.hah.persistance.dto.HintTranslations", instance, 18);
        // Position here fixes the element index: "hint" is 0 and "hint_uk" is 17, matching the
        // cases in deserialize() and the indices written in serialize().
        classSerialDescriptor.addElement("hint", false);
        // Every addElement call passes false for isOptional, so all eighteen elements are
        // required. This matches the full mask 262143 that the HintTranslations constructor
        // demands.
        classSerialDescriptor.addElement("hint_cn", false);
        classSerialDescriptor.addElement("hint_de", false);
        classSerialDescriptor.addElement("hint_es", false);
        classSerialDescriptor.addElement("hint_et", false);
        classSerialDescriptor.addElement("hint_fi", false);
        classSerialDescriptor.addElement("hint_fr", false);
        classSerialDescriptor.addElement("hint_id", false);
        classSerialDescriptor.addElement("hint_it", false);
        classSerialDescriptor.addElement("hint_ja", false);
        classSerialDescriptor.addElement("hint_ko", false);
        classSerialDescriptor.addElement("hint_nl", false);
        classSerialDescriptor.addElement("hint_pl", false);
        classSerialDescriptor.addElement("hint_pt", false);
        classSerialDescriptor.addElement("hint_ro", false);
        classSerialDescriptor.addElement("hint_sv", false);
        classSerialDescriptor.addElement("hint_tr", false);
        classSerialDescriptor.addElement("hint_uk", false);
        // Assigned after all eighteen names are added; class initialization completes before any
        // method here can read it.
        descriptor = classSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer serves every element, and array position i is the serializer for
        // element i. All eighteen entries being the String serializer matches the
        // decodeStringElement calls in deserialize().
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Fails with an exception before any decoding if decoder is null.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // The structure opened here is closed by the endStructure call after the loop.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit i is set when element i is read; for example, reading hint_de (index 2) ORs in 4. A
        // complete record leaves the mask at 262143.
        int readFields = 0;
        boolean reading = true;
        // Locals start null and stay null for any element never read. The constructor's mask check
        // then rejects the object before those nulls reach a field.
        String hint = null;
        String hintCn = null;
        String hintDe = null;
        String hintEs = null;
        String hintEt = null;
        String hintFi = null;
        String hintFr = null;
        String hintId = null;
        String hintIt = null;
        String hintJa = null;
        String hintKo = null;
        String hintNl = null;
        String hintPl = null;
        String hintPt = null;
        String hintRo = null;
        String hintSv = null;
        String hintTr = null;
        String hintUk = null;
        // Indices arrive in the order the input supplies them, not necessarily 0 to 17. A repeated
        // element overwrites the earlier value, and ORing the same bit again leaves the mask
        // unchanged.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that the structure has
                // no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    readFields |= 1;
                    hint = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    break;
                case 1:
                    readFields |= 2;
                    hintCn = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    break;
                case 2:
                    readFields |= 4;
                    hintDe = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    break;
                case 3:
                    readFields |= 8;
                    hintEs = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    break;
                case 4:
                    readFields |= 16;
                    hintEt = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    break;
                case 5:
                    readFields |= 32;
                    hintFi = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    break;
                case 6:
                    readFields |= 64;
                    hintFr = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    break;
                case 7:
                    readFields |= 128;
                    hintId = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    break;
                case 8:
                    readFields |= 256;
                    hintIt = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    break;
                case 9:
                    readFields |= 512;
                    hintJa = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    break;
                case 10:
                    readFields |= 1024;
                    hintKo = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    break;
                case 11:
                    readFields |= 2048;
                    hintNl = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                    break;
                case 12:
                    readFields |= 4096;
                    hintPl = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                    break;
                case 13:
                    readFields |= 8192;
                    hintPt = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                    break;
                case 14:
                    readFields |= 16384;
                    hintRo = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                    break;
                case 15:
                    readFields |= 32768;
                    hintSv = compositeDecoder.decodeStringElement(serialDescriptor, 15);
                    break;
                case 16:
                    readFields |= 65536;
                    hintTr = compositeDecoder.decodeStringElement(serialDescriptor, 16);
                    break;
                case 17:
                    readFields |= 131072;
                    hintUk = compositeDecoder.decodeStringElement(serialDescriptor, 17);
                    break;
                default:
                    // Any index other than -1 and 0 to 17 ends decoding with an
                    // UnknownFieldException carrying that index.
                    throw new UnknownFieldException(index);
            }
        }
        // Called once the loop has seen -1, so the decoder finishes the structure before the
        // object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask check runs inside this constructor, so missing elements surface here as a
        // MissingFieldException rather than inside the loop.
        return new HintTranslations(readFields, hint, hintCn, hintDe, hintEs, hintEt, hintFi, hintFr, hintId, hintIt, hintJa, hintKo, hintNl, hintPl, hintPt, hintRo, hintSv, hintTr, hintUk);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the static descriptor, the same object serialize() and deserialize() pass to the
        // encoder and decoder.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes before the null checks. A value of another type fails with
        // ClassCastException, while null passes the cast and is caught by the second check.
        HintTranslations hintTranslations = (HintTranslations) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(hintTranslations, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Every field is written in index order 0 to 17, with no element skipped. Each index must
        // match the position given in the static block so that deserialize() maps it back to the
        // same field.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, hintTranslations.hint);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, hintTranslations.hintCn);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, hintTranslations.hintDe);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, hintTranslations.hintEs);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, hintTranslations.hintEt);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, hintTranslations.hintFi);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, hintTranslations.hintFr);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, hintTranslations.hintId);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, hintTranslations.hintIt);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, hintTranslations.hintJa);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, hintTranslations.hintKo);
        compositeEncoder.encodeStringElement(serialDescriptor, 11, hintTranslations.hintNl);
        compositeEncoder.encodeStringElement(serialDescriptor, 12, hintTranslations.hintPl);
        compositeEncoder.encodeStringElement(serialDescriptor, 13, hintTranslations.hintPt);
        compositeEncoder.encodeStringElement(serialDescriptor, 14, hintTranslations.hintRo);
        compositeEncoder.encodeStringElement(serialDescriptor, 15, hintTranslations.hintSv);
        compositeEncoder.encodeStringElement(serialDescriptor, 16, hintTranslations.hintTr);
        compositeEncoder.encodeStringElement(serialDescriptor, 17, hintTranslations.hintUk);
        // Closes the structure opened by beginStructure, after the last element at index 17.
        compositeEncoder.endStructure(serialDescriptor);
    }
}

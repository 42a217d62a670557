package app.persistance.serializers;

import F4.A_2;
import F4.S_2;
import F4.c0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes HintTranslations as eighteen string elements. The element index is the shared
 * key between the names added in the static block, the array from a(), the switch in c() and the
 * writes in b(). All four must keep the same order.
 */
public final class HintTranslationsSerializer implements A_2 {
    public static final HintTranslationsSerializer INSTANCE;
    public static final S_2 descriptor;

    static {
        // The instance is created first because the descriptor constructor below takes it as an
        // argument.
        HintTranslationsSerializer instance = new HintTranslationsSerializer();
        INSTANCE = instance;
        // 18 must equal the number of names added after it and the length of the array returned by
        // a().
        S_2 classSerialDescriptor = new S_2("com.renvarix.hah.persistance.dto.HintTranslations", instance, 18);
        // Position here fixes the element index: "hint" is 0 and "hint_uk" is 17, matching the
        // cases in c() and the indices written in b().
        classSerialDescriptor.m("hint", false);
        classSerialDescriptor.m("hint_cn", false);
        classSerialDescriptor.m("hint_de", false);
        classSerialDescriptor.m("hint_es", false);
        classSerialDescriptor.m("hint_et", false);
        classSerialDescriptor.m("hint_fi", false);
        classSerialDescriptor.m("hint_fr", false);
        classSerialDescriptor.m("hint_id", false);
        classSerialDescriptor.m("hint_it", false);
        classSerialDescriptor.m("hint_ja", false);
        classSerialDescriptor.m("hint_ko", false);
        classSerialDescriptor.m("hint_nl", false);
        classSerialDescriptor.m("hint_pl", false);
        classSerialDescriptor.m("hint_pt", false);
        classSerialDescriptor.m("hint_ro", false);
        classSerialDescriptor.m("hint_sv", false);
        classSerialDescriptor.m("hint_tr", false);
        classSerialDescriptor.m("hint_uk", false);
        descriptor = classSerialDescriptor;
    }

    @Override
    public final C4.a_2[] a() {
        // One entry per element, in index order, with all eighteen sharing the same entry.
        C4.a_2 stringSerializer = c0_2.a;
        return new C4.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object c(E4.c_2 decoder) {
        i4.e_2.f(decoder, "decoder");
        S_2 serialDescriptor = descriptor;
        E4.a_2 compositeDecoder = decoder.c(serialDescriptor);
        // Bit i is set when element i is read; for example, index 3 sets 8. With every element
        // present the mask is 0x3ffff = 262143, the value the HintTranslations constructor checks
        // for.
        int readFields = 0;
        boolean reading = true;
        // An element that never arrives leaves its variable null. The constructor's mask check is
        // what rejects such a partial record.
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
        // Elements may arrive in any order, and each case stores its value and sets its bit. -1
        // ends the loop, and an index outside 0..17 throws UnknownFieldException.
        while (reading) {
            int index = compositeDecoder.y(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    readFields |= 1;
                    hint = compositeDecoder.r(serialDescriptor, 0);
                    break;
                case 1:
                    readFields |= 2;
                    hintCn = compositeDecoder.r(serialDescriptor, 1);
                    break;
                case 2:
                    readFields |= 4;
                    hintDe = compositeDecoder.r(serialDescriptor, 2);
                    break;
                case 3:
                    readFields |= 8;
                    hintEs = compositeDecoder.r(serialDescriptor, 3);
                    break;
                case 4:
                    readFields |= 16;
                    hintEt = compositeDecoder.r(serialDescriptor, 4);
                    break;
                case 5:
                    readFields |= 32;
                    hintFi = compositeDecoder.r(serialDescriptor, 5);
                    break;
                case 6:
                    readFields |= 64;
                    hintFr = compositeDecoder.r(serialDescriptor, 6);
                    break;
                case 7:
                    readFields |= 128;
                    hintId = compositeDecoder.r(serialDescriptor, 7);
                    break;
                case 8:
                    readFields |= 256;
                    hintIt = compositeDecoder.r(serialDescriptor, 8);
                    break;
                case 9:
                    readFields |= 512;
                    hintJa = compositeDecoder.r(serialDescriptor, 9);
                    break;
                case 10:
                    readFields |= 1024;
                    hintKo = compositeDecoder.r(serialDescriptor, 10);
                    break;
                case 11:
                    readFields |= 2048;
                    hintNl = compositeDecoder.r(serialDescriptor, 11);
                    break;
                case 12:
                    readFields |= 4096;
                    hintPl = compositeDecoder.r(serialDescriptor, 12);
                    break;
                case 13:
                    readFields |= 8192;
                    hintPt = compositeDecoder.r(serialDescriptor, 13);
                    break;
                case 14:
                    readFields |= 16384;
                    hintRo = compositeDecoder.r(serialDescriptor, 14);
                    break;
                case 15:
                    readFields |= 32768;
                    hintSv = compositeDecoder.r(serialDescriptor, 15);
                    break;
                case 16:
                    readFields |= 65536;
                    hintTr = compositeDecoder.r(serialDescriptor, 16);
                    break;
                case 17:
                    readFields |= 131072;
                    hintUk = compositeDecoder.r(serialDescriptor, 17);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.a(serialDescriptor);
        // readFields goes first so the constructor can reject input that lacked any element.
        return new HintTranslations(readFields, hint, hintCn, hintDe, hintEs, hintEt, hintFi, hintFr, hintId, hintIt, hintJa, hintKo, hintNl, hintPl, hintPt, hintRo, hintSv, hintTr, hintUk);
    }

    @Override
    public final D4.g_2 d() {
        return descriptor;
    }

    @Override
    public final void b(T1.b_2 encoder, Object value) {
        // The cast throws ClassCastException if value is not a HintTranslations.
        HintTranslations hintTranslations = (HintTranslations) value;
        i4.e_2.f(encoder, "encoder");
        i4.e_2.f(hintTranslations, "value");
        S_2 serialDescriptor = descriptor;
        E4.b_2 compositeEncoder = encoder.k(serialDescriptor);
        T1.b_2 elementEncoder = (T1.b_2) compositeEncoder;
        // Every element is written in index order with none skipped. The output therefore always
        // carries all eighteen and passes the constructor's full-mask check when read back.
        elementEncoder.L(serialDescriptor, 0, hintTranslations.hint);
        elementEncoder.L(serialDescriptor, 1, hintTranslations.hintCn);
        elementEncoder.L(serialDescriptor, 2, hintTranslations.hintDe);
        elementEncoder.L(serialDescriptor, 3, hintTranslations.hintEs);
        elementEncoder.L(serialDescriptor, 4, hintTranslations.hintEt);
        elementEncoder.L(serialDescriptor, 5, hintTranslations.hintFi);
        elementEncoder.L(serialDescriptor, 6, hintTranslations.hintFr);
        elementEncoder.L(serialDescriptor, 7, hintTranslations.hintId);
        elementEncoder.L(serialDescriptor, 8, hintTranslations.hintIt);
        elementEncoder.L(serialDescriptor, 9, hintTranslations.hintJa);
        elementEncoder.L(serialDescriptor, 10, hintTranslations.hintKo);
        elementEncoder.L(serialDescriptor, 11, hintTranslations.hintNl);
        elementEncoder.L(serialDescriptor, 12, hintTranslations.hintPl);
        elementEncoder.L(serialDescriptor, 13, hintTranslations.hintPt);
        elementEncoder.L(serialDescriptor, 14, hintTranslations.hintRo);
        elementEncoder.L(serialDescriptor, 15, hintTranslations.hintSv);
        elementEncoder.L(serialDescriptor, 16, hintTranslations.hintTr);
        elementEncoder.L(serialDescriptor, 17, hintTranslations.hintUk);
        compositeEncoder.a(serialDescriptor);
    }
}

/*
 * Maps LanguageLevel to and from one element, solutionToCategory, at index 0. Its value is a Map
 * handled by the serializer at LanguageLevel.$childSerializers[0], and a() and c() both use that
 * same array entry.
 */
package app.persistance.serializers;

import F4.A_2;
import F4.S_2;

import com.renvarix.hah.persistance.dto.LanguageLevel;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

public final class LanguageLevelSerializer implements A_2 {
    public static final LanguageLevelSerializer INSTANCE;
    public static final S_2 descriptor;

    static {
        LanguageLevelSerializer instance = new LanguageLevelSerializer();
        INSTANCE = instance;
        S_2 classSerialDescriptor = new S_2("com.renvarix.hah.persistance.dto.LanguageLevel", instance, 1);
        classSerialDescriptor.m("solutionToCategory", false);
        descriptor = classSerialDescriptor;
    }

    @Override
    public final C4.a_2[] a() {
        // Returns the entry from LanguageLevel's own array, so a() and c() use one serializer
        // object for index 0.
        return new C4.a_2[]{LanguageLevel.$childSerializers[0]};
    }

    @Override
    public final Object c(E4.c_2 decoder) {
        i4.e_2.f(decoder, "decoder");
        S_2 serialDescriptor = descriptor;
        E4.a_2 compositeDecoder = decoder.c(serialDescriptor);
        C4.a_2[] childSerializers = LanguageLevel.$childSerializers;
        int readFields = 0;
        // Stays null if index 0 never appears, and readFields then reaches the LanguageLevel
        // constructor as 0.
        Map solutionToCategory = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.y(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The map read so far, null on the first read, is passed to e as its last
                // argument. A repeated index 0 passes the map read before.
                solutionToCategory = (Map) compositeDecoder.e(serialDescriptor, 0, childSerializers[0], solutionToCategory);
                readFields |= 1;
            } else {
                // Only -1 and 0 are valid here; any other index throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.a(serialDescriptor);
        return new LanguageLevel(readFields, solutionToCategory, null);
    }

    @Override
    public final D4.g_2 d() {
        return descriptor;
    }

    @Override
    public final void b(T1.b_2 encoder, Object value) {
        LanguageLevel languageLevel = (LanguageLevel) value;
        i4.e_2.f(encoder, "encoder");
        i4.e_2.f(languageLevel, "value");
        S_2 serialDescriptor = descriptor;
        E4.b_2 compositeEncoder = encoder.k(serialDescriptor);
        // Writing is delegated to LanguageLevel.write$Self$app_regularRelease, between the k call
        // on encoder and the a call on the returned compositeEncoder.
        LanguageLevel.write$Self$app_regularRelease(languageLevel, compositeEncoder, serialDescriptor);
        compositeEncoder.a(serialDescriptor);
    }
}

/*
 * Serializes LevelInfo as a structure of two fields, with nr at index 0 and solutionToCategory at
 * index 1. The static block builds the single instance and its descriptor, registering the field
 * names in index order. Encoding defers to LevelInfo's own write method. Decoding reads fields by
 * index until -1, then builds LevelInfo from the values and a mask of which fields were seen.
 */
package app.db.levels;

import com.renvarix.hah.persistance.level.LevelInfo;

import kotlinx.serialization.UnknownFieldException;

import java.util.Map;

public final class LevelInfoSerializer implements F4.A_2 {
    public static final LevelInfoSerializer instance;
    public static final F4.S_2 descriptor;

    @Override
    public final C4.a_2[] a() {
        // Entries line up with field indexes 0 and 1.
        return new C4.a_2[]{F4.F_2.a, LevelInfo.$childSerializers[1]};
    }

    @Override
    public final void b(T1.b_2 encoder, Object value) {
        LevelInfo self = (LevelInfo)value;
        E4.b_2 output = encoder.k(LevelInfoSerializer.descriptor);
        LevelInfo.write$Self$app_regularRelease(self, output, LevelInfoSerializer.descriptor);
        output.a(LevelInfoSerializer.descriptor);
    }

    @Override
    public final Object c(E4.c_2 decoder) {
        F4.S_2 serialDescriptor = LevelInfoSerializer.descriptor;
        E4.a_2 compositeDecoder = decoder.c(serialDescriptor);
        C4.a_2[] childSerializers = LevelInfo.$childSerializers;
        boolean reading = true;
        int nr = 0;
        // Bit 1 marks nr and bit 2 marks solutionToCategory, so reading both leaves 3.
        int seenFields = 0;
        Map solutionToCategory = null;
        while (reading) {
            int index = compositeDecoder.y(serialDescriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
                case 1: {
                    // Passes the map read so far as the previous value.
                    solutionToCategory = (Map)compositeDecoder.e(serialDescriptor, 1, childSerializers[1], solutionToCategory);
                    seenFields |= 2;
                    break;
                }
                // No break is needed because this is the last case.
                case 0: {
                    nr = compositeDecoder.u(serialDescriptor, 0);
                    seenFields |= 1;
                }
            }
        }
        compositeDecoder.a(serialDescriptor);
        // An absent field keeps 0 or null here, with its bit clear in the mask.
        return new LevelInfo(seenFields, nr, solutionToCategory, null);
    }

    @Override
    public final D4.g_2 d() {
        return descriptor;
    }

    static {
        LevelInfoSerializer levelInfoSerializer;
        instance = levelInfoSerializer = new LevelInfoSerializer();
        // The 2 is the field count, matching the two names registered next.
        descriptor = new F4.S_2("com.renvarix.hah.persistance.level.LevelInfo", levelInfoSerializer, 2);
        LevelInfoSerializer.descriptor.m("nr", false);
        LevelInfoSerializer.descriptor.m("solutionToCategory", false);
    }
}

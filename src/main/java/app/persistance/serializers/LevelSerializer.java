/*
 * Maps Level to and from three indexed elements: levelInfo, lettersProperties and solutions. Index
 * 0 is handled by LevelDataSerializer.INSTANCE, so each Level nests a full LevelData structure.
 * Indices 1 and 2 use entries of Level.$childSerializers, and their results are cast to List. c()
 * collects the three values together with a mask of the indices seen, and b() delegates writing to
 * Level.write$Self$app_regularRelease.
 */
package app.persistance.serializers;

import F4.A_2;
import F4.S_2;

import com.renvarix.hah.persistance.dto.Level;
import com.renvarix.hah.persistance.dto.LevelData;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class LevelSerializer implements A_2 {
    public static final LevelSerializer INSTANCE;
    public static final S_2 descriptor;

    static {
        LevelSerializer instance = new LevelSerializer();
        INSTANCE = instance;
        S_2 classSerialDescriptor = new S_2("com.renvarix.hah.persistance.dto.Level", instance, 3);
        classSerialDescriptor.m("levelInfo", false);
        classSerialDescriptor.m("lettersProperties", false);
        classSerialDescriptor.m("solutions", false);
        descriptor = classSerialDescriptor;
    }

    @Override
    public final C4.a_2[] a() {
        C4.a_2[] childSerializers = Level.$childSerializers;
        // Index 0 uses LevelDataSerializer.INSTANCE directly, the same object that c() passes for
        // index 0.
        return new C4.a_2[]{LevelDataSerializer.INSTANCE, childSerializers[1], childSerializers[2]};
    }

    @Override
    public final Object c(E4.c_2 decoder) {
        i4.e_2.f(decoder, "decoder");
        S_2 serialDescriptor = descriptor;
        E4.a_2 compositeDecoder = decoder.c(serialDescriptor);
        C4.a_2[] childSerializers = Level.$childSerializers;
        // Bits 1, 2 and 4 mark indices 0, 1 and 2, so all three present gives 7; absent elements
        // stay null.
        int readFields = 0;
        LevelData levelInfo = null;
        List lettersProperties = null;
        List solutions = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.y(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Each e call receives the value read so far for that index as its last argument,
                // which is null the first time.
                levelInfo = (LevelData) compositeDecoder.e(serialDescriptor, 0, LevelDataSerializer.INSTANCE, levelInfo);
                readFields |= 1;
            } else if (index == 1) {
                lettersProperties = (List) compositeDecoder.e(serialDescriptor, 1, childSerializers[1], lettersProperties);
                readFields |= 2;
            } else if (index == 2) {
                solutions = (List) compositeDecoder.e(serialDescriptor, 2, childSerializers[2], solutions);
                readFields |= 4;
            } else {
                // Any index other than -1, 0, 1 and 2 throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.a(serialDescriptor);
        return new Level(readFields, levelInfo, lettersProperties, solutions, null);
    }

    @Override
    public final D4.g_2 d() {
        return descriptor;
    }

    @Override
    public final void b(T1.b_2 encoder, Object value) {
        Level level = (Level) value;
        i4.e_2.f(encoder, "encoder");
        i4.e_2.f(level, "value");
        S_2 serialDescriptor = descriptor;
        E4.b_2 compositeEncoder = encoder.k(serialDescriptor);
        // Writing is delegated to Level.write$Self$app_regularRelease, between encoder.k and
        // compositeEncoder.a.
        Level.write$Self$app_regularRelease(level, compositeEncoder, serialDescriptor);
        compositeEncoder.a(serialDescriptor);
    }
}

/*
 * Maps LevelData to and from eleven indexed elements, levelId through columnCount at indices 0 to
 * 10. c() gathers element values into typed locals in whatever order the decoder gives the
 * indices, and records each with bit 1 << index. It builds LevelData from the mask and the values,
 * while b() hands writing to LevelData.write$Self$app_regularRelease. Only the progress element at
 * index 5 takes its serializer from LevelData.$childSerializers; the other entries are shared
 * objects listed in a().
 */
package app.persistance.serializers;

import F4.A_2;
import F4.F_2;
import F4.L_2;
import F4.S_2;
import F4.c0_2;

import com.renvarix.hah.persistance.dto.LevelData;
import com.renvarix.hah.persistance.level.LevelProgress;

import kotlinx.serialization.UnknownFieldException;

public final class LevelDataSerializer implements A_2 {
    public static final LevelDataSerializer INSTANCE;
    public static final S_2 descriptor;

    static {
        LevelDataSerializer instance = new LevelDataSerializer();
        INSTANCE = instance;
        // 11 matches the number of m calls. Their order gives levelId index 0 and columnCount
        // index 10, the positions that a() and c() rely on.
        S_2 classSerialDescriptor = new S_2("com.renvarix.hah.persistance.dto.LevelData", instance, 11);
        classSerialDescriptor.m("levelId", false);
        classSerialDescriptor.m("puzzle", false);
        classSerialDescriptor.m("categoryRewarded", false);
        classSerialDescriptor.m("pictureRewarded", true);
        classSerialDescriptor.m("countryCode", true);
        classSerialDescriptor.m("progress", false);
        classSerialDescriptor.m("score", false);
        classSerialDescriptor.m("bestScore", false);
        classSerialDescriptor.m("timeModified", false);
        classSerialDescriptor.m("author", true);
        classSerialDescriptor.m("columnCount", true);
        descriptor = classSerialDescriptor;
    }

    @Override
    public final C4.a_2[] a() {
        // Entries follow index order. F_2.a serves the int indices 0, 6, 7 and 10; c0_2.a the
        // String indices 1, 4 and 9; F4.f.a the boolean indices 2 and 3; L_2.a the long index 8.
        // LevelData.$childSerializers[5] serves progress.
        return new C4.a_2[]{F_2.a, c0_2.a, F4.f.a, F4.f.a, c0_2.a, LevelData.$childSerializers[5], F_2.a, F_2.a, L_2.a, c0_2.a, F_2.a};
    }

    @Override
    public final Object c(E4.c_2 decoder) {
        i4.e_2.f(decoder, "decoder");
        S_2 serialDescriptor = descriptor;
        E4.a_2 compositeDecoder = decoder.c(serialDescriptor);
        C4.a_2[] childSerializers = LevelData.$childSerializers;
        // Locals for elements that are never read keep these starting values: 0, 0L, false or
        // null.
        boolean reading = true;
        int levelId = 0;
        String puzzle = null;
        String countryCode = null;
        LevelProgress levelProgress = null;
        String author = null;
        long timeModified = 0;
        // Bit i records index i, so a record with all eleven elements yields 2047 (bits 1 through
        // 1024).
        int readFields = 0;
        int score = 0;
        int bestScore = 0;
        int columnCount = 0;
        boolean categoryRewarded = false;
        boolean pictureRewarded = false;
        while (reading) {
            int index = compositeDecoder.y(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    levelId = compositeDecoder.u(serialDescriptor, 0);
                    readFields |= 1;
                    break;
                case 1:
                    puzzle = compositeDecoder.r(serialDescriptor, 1);
                    readFields |= 2;
                    break;
                case 2:
                    categoryRewarded = compositeDecoder.k(serialDescriptor, 2);
                    readFields |= 4;
                    break;
                case 3:
                    pictureRewarded = compositeDecoder.k(serialDescriptor, 3);
                    readFields |= 8;
                    break;
                case 4:
                    countryCode = compositeDecoder.r(serialDescriptor, 4);
                    readFields |= 16;
                    break;
                case 5:
                    // The levelProgress read so far, null unless index 5 came earlier, is passed
                    // as the last argument to e. The call uses the same childSerializers[5] entry
                    // that a() returns.
                    levelProgress = (LevelProgress) compositeDecoder.e(serialDescriptor, 5, childSerializers[5], levelProgress);
                    readFields |= 32;
                    break;
                case 6:
                    score = compositeDecoder.u(serialDescriptor, 6);
                    readFields |= 64;
                    break;
                case 7:
                    bestScore = compositeDecoder.u(serialDescriptor, 7);
                    readFields |= 128;
                    break;
                case 8:
                    // timeModified is the only element held in a long local.
                    timeModified = compositeDecoder.m(serialDescriptor, 8);
                    readFields |= 256;
                    break;
                case 9:
                    author = compositeDecoder.r(serialDescriptor, 9);
                    readFields |= 512;
                    break;
                case 10:
                    columnCount = compositeDecoder.u(serialDescriptor, 10);
                    readFields |= 1024;
                    break;
                default:
                    // Indices other than -1 to 10 throw an UnknownFieldException carrying that
                    // index.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.a(serialDescriptor);
        // Values are passed in index order after the mask, so changing the element order in the
        // static block means changing this call too.
        return new LevelData(readFields, levelId, puzzle, categoryRewarded, pictureRewarded, countryCode, levelProgress, score, bestScore, timeModified, author, columnCount, null);
    }

    @Override
    public final D4.g_2 d() {
        return descriptor;
    }

    @Override
    public final void b(T1.b_2 encoder, Object value) {
        LevelData levelData = (LevelData) value;
        i4.e_2.f(encoder, "encoder");
        i4.e_2.f(levelData, "value");
        S_2 serialDescriptor = descriptor;
        E4.b_2 compositeEncoder = encoder.k(serialDescriptor);
        // Writing is delegated to LevelData.write$Self$app_regularRelease, between encoder.k and
        // compositeEncoder.a.
        LevelData.write$Self$app_regularRelease(levelData, compositeEncoder, serialDescriptor);
        compositeEncoder.a(serialDescriptor);
    }
}

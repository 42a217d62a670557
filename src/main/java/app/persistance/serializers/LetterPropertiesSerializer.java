/*
 * Maps LetterProperties to and from six indexed elements: infoId, ownerId, homeIndex, friendIndex,
 * letter and locked, at indices 0 to 5. c() reads elements in whatever order the decoder yields
 * them and sets bit 1 << index for each. It then passes the mask and the six values to the
 * LetterProperties constructor. b() delegates writing to
 * LetterProperties.write$Self$app_regularRelease.
 */
package app.persistance.serializers;

import F4.A_2;
import F4.F_2;
import F4.S_2;

import com.renvarix.hah.persistance.dto.LetterProperties;

import kotlinx.serialization.UnknownFieldException;

public final class LetterPropertiesSerializer implements A_2 {
    public static final LetterPropertiesSerializer INSTANCE;
    public static final S_2 descriptor;

    static {
        LetterPropertiesSerializer instance = new LetterPropertiesSerializer();
        INSTANCE = instance;
        // The count 6 equals the number of m calls, and their order fixes each name's index.
        S_2 classSerialDescriptor = new S_2("com.renvarix.hah.persistance.dto.LetterProperties", instance, 6);
        classSerialDescriptor.m("infoId", false);
        classSerialDescriptor.m("ownerId", false);
        classSerialDescriptor.m("homeIndex", false);
        classSerialDescriptor.m("friendIndex", false);
        classSerialDescriptor.m("letter", false);
        classSerialDescriptor.m("locked", false);
        descriptor = classSerialDescriptor;
    }

    @Override
    public final C4.a_2[] a() {
        C4.a_2 intSerializer = F_2.a;
        // Positions 0 to 3 share F_2.a for the four int elements. Position 4 pairs with the char
        // read by j, and position 5 with the boolean read by k.
        return new C4.a_2[]{intSerializer, intSerializer, intSerializer, intSerializer, F4.m_2.a, F4.f.a};
    }

    @Override
    public final Object c(E4.c_2 decoder) {
        i4.e_2.f(decoder, "decoder");
        S_2 serialDescriptor = descriptor;
        E4.a_2 compositeDecoder = decoder.c(serialDescriptor);
        boolean reading = true;
        // Bit i marks index i as read, so all six present gives 63. An absent element leaves its
        // local at 0, char 0 or false.
        int readFields = 0;
        int infoId = 0;
        int ownerId = 0;
        int homeIndex = 0;
        int friendIndex = 0;
        char letter = 0;
        boolean locked = false;
        while (reading) {
            int index = compositeDecoder.y(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case ORs in its own bit, from 1 for index 0 up to 32 for index 5.
                    readFields |= 1;
                    infoId = compositeDecoder.u(serialDescriptor, 0);
                    break;
                case 1:
                    readFields |= 2;
                    ownerId = compositeDecoder.u(serialDescriptor, 1);
                    break;
                case 2:
                    readFields |= 4;
                    homeIndex = compositeDecoder.u(serialDescriptor, 2);
                    break;
                case 3:
                    readFields |= 8;
                    friendIndex = compositeDecoder.u(serialDescriptor, 3);
                    break;
                case 4:
                    readFields |= 16;
                    letter = compositeDecoder.j(serialDescriptor, 4);
                    break;
                case 5:
                    readFields |= 32;
                    locked = compositeDecoder.k(serialDescriptor, 5);
                    break;
                default:
                    // Any index outside -1 to 5 stops decoding with an UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Called once the loop has seen -1, before the object is built.
        compositeDecoder.a(serialDescriptor);
        return new LetterProperties(readFields, infoId, ownerId, homeIndex, friendIndex, letter, locked, null);
    }

    @Override
    public final D4.g_2 d() {
        return descriptor;
    }

    @Override
    public final void b(T1.b_2 encoder, Object value) {
        LetterProperties letterProperties = (LetterProperties) value;
        i4.e_2.f(encoder, "encoder");
        i4.e_2.f(letterProperties, "value");
        S_2 serialDescriptor = descriptor;
        E4.b_2 compositeEncoder = encoder.k(serialDescriptor);
        // Writing is delegated to LetterProperties.write$Self$app_regularRelease, between
        // encoder.k and compositeEncoder.a.
        LetterProperties.write$Self$app_regularRelease(letterProperties, compositeEncoder, serialDescriptor);
        compositeEncoder.a(serialDescriptor);
    }
}

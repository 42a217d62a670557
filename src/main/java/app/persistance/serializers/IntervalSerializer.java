/*
 * Maps Interval to and from four indexed elements: name, currentCount, limitCount and timestamp,
 * at indices 0 to 3 as added to the static descriptor. c() builds an Interval from the values it
 * read and a mask of the indices seen. b() hands the writing to
 * Interval.write$Self$app_regularRelease.
 */
package app.persistance.serializers;

import F4.A_2;
import F4.F_2;
import F4.L_2;
import F4.S_2;
import F4.c0_2;

import com.renvarix.hah.persistance.dto.Interval;

import kotlinx.serialization.UnknownFieldException;

public final class IntervalSerializer implements A_2 {
    public static final IntervalSerializer INSTANCE;
    public static final S_2 descriptor;

    static {
        IntervalSerializer instance = new IntervalSerializer();
        INSTANCE = instance;
        // The count 4 equals the number of m calls below, and the order of those calls fixes each
        // name's index.
        S_2 classSerialDescriptor = new S_2("com.renvarix.hah.persistance.dto.Interval", instance, 4);
        classSerialDescriptor.m("name", false);
        classSerialDescriptor.m("currentCount", true);
        classSerialDescriptor.m("limitCount", true);
        classSerialDescriptor.m("timestamp", true);
        descriptor = classSerialDescriptor;
    }

    @Override
    public final C4.a_2[] a() {
        // Entries follow index order; positions 1 and 2 share F_2.a, and both counts are read into
        // int locals with u in c().
        return new C4.a_2[]{c0_2.a, F_2.a, F_2.a, L_2.a};
    }

    @Override
    public final Object c(E4.c_2 decoder) {
        i4.e_2.f(decoder, "decoder");
        S_2 serialDescriptor = descriptor;
        E4.a_2 compositeDecoder = decoder.c(serialDescriptor);
        // An absent element leaves its local at the starting value: null for name, 0 for the rest.
        // readFields, with bit i for index i, records which elements were seen.
        String name = null;
        int readFields = 0;
        boolean reading = true;
        int limitCount = 0;
        int currentCount = 0;
        long timestamp = 0;
        while (reading) {
            // The nested ifs test indices 0, 1, 2 and 3 in turn; -1 ends the loop and any other
            // value throws UnknownFieldException.
            int index = compositeDecoder.y(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            timestamp = compositeDecoder.m(serialDescriptor, 3);
                            // Bit 8 stands for index 3; a record with all four elements gives a
                            // mask of 15.
                            readFields |= 8;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        limitCount = compositeDecoder.u(serialDescriptor, 2);
                        readFields |= 4;
                    }
                } else {
                    currentCount = compositeDecoder.u(serialDescriptor, 1);
                    readFields |= 2;
                }
            } else {
                name = compositeDecoder.r(serialDescriptor, 0);
                readFields |= 1;
            }
        }
        // Called on compositeDecoder only after -1 has ended the loop.
        compositeDecoder.a(serialDescriptor);
        return new Interval(readFields, name, currentCount, limitCount, timestamp, null);
    }

    @Override
    public final D4.g_2 d() {
        return descriptor;
    }

    @Override
    public final void b(T1.b_2 encoder, Object value) {
        Interval interval = (Interval) value;
        i4.e_2.f(encoder, "encoder");
        i4.e_2.f(interval, "value");
        S_2 serialDescriptor = descriptor;
        E4.b_2 compositeEncoder = encoder.k(serialDescriptor);
        // Field writing is done by Interval.write$Self$app_regularRelease, between the k call on
        // encoder and the a call on the object k returned.
        Interval.write$Self$app_regularRelease(interval, compositeEncoder, serialDescriptor);
        compositeEncoder.a(serialDescriptor);
    }
}

/*
 * Contract that pairs a serial descriptor with decoding from a Decoder and encoding through
 * DbUtil.
 */
package app.serial;

import db.DbUtil;
import descriptors.SerialDescriptor;
import encoding.Decoder;

public interface ObjectSerializer {

    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();

    void serialize(DbUtil dbUtil, Object obj);
}

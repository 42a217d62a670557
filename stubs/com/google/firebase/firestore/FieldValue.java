// Stand-in for Firebase Firestore's FieldValue (not served): a numeric increment or the server time,
// applied on write.
package com.google.firebase.firestore;

public class FieldValue {
    final long increment;

    private FieldValue(long increment) {
        this.increment = increment;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }

    private static final FieldValue SERVER_TIMESTAMP = new FieldValue(0);

    /** The time of the write, stored as a Date. */
    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    /** The value the field holds after this one is written over current. */
    Object applyTo(Object current) {
        if (this == SERVER_TIMESTAMP) return new java.util.Date();
        return (current instanceof Number ? ((Number) current).longValue() : 0L) + increment;
    }
}

// Stand-in for Firebase Firestore's FieldValue (not served): a numeric increment applied on write.
package com.google.firebase.firestore;

public class FieldValue {
    final long increment;

    private FieldValue(long increment) {
        this.increment = increment;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }

    /** The value the field holds after this one is written over current. */
    Object applyTo(Object current) {
        return (current instanceof Number ? ((Number) current).longValue() : 0L) + increment;
    }
}

/*
 * Returns the single IntervalSerializer instance created in its static block.
 */
package app.persistance.serializers;

public final class IntervalCompanion {
    public final C4.a_2 serializer() {
        return IntervalSerializer.INSTANCE;
    }
}

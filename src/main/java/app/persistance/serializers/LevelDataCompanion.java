/*
 * Returns the single LevelDataSerializer instance created in its static block.
 */
package app.persistance.serializers;

public final class LevelDataCompanion {
    public final C4.a_2 serializer() {
        return LevelDataSerializer.INSTANCE;
    }
}

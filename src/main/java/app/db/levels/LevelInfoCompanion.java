/*
 * Returns the shared LevelInfoSerializer instance, typed as C4.a_2.
 */
package app.db.levels;

public final class LevelInfoCompanion {
    public final C4.a_2 serializer() {
        return LevelInfoSerializer.instance;
    }
}

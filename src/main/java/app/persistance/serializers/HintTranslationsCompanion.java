/*
 * Returns the shared HintTranslationsSerializer instance, never a new object.
 */
package app.persistance.serializers;

public final class HintTranslationsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return HintTranslationsSerializer.INSTANCE;
    }
}

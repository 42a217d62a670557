package app.intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks of the hint listeners, the prize dialog and the submission's listeners: a null
 * binding, parameter or value, or an unset lateinit property, throws as Kotlin's own checks do;
 * areEqual compares as Kotlin's == does.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

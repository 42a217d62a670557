package app.intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks of the hint listeners: a null binding or an unset lateinit property throws as
 * Kotlin's own checks do.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

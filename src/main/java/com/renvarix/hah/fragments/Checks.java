/*
 * Forwards to Kotlin's runtime checks, so Java code here throws the same exceptions as
 * Kotlin-compiled code.
 */
package com.renvarix.hah.fragments;

/** The Kotlin null checks of the screens' bindings and views (kotlin.jvm.internal.Intrinsics). */
final class Checks {
    private Checks() {
    }

    static void requireNonNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Throws when value is null, naming expression in the message.
     */
    static void requireResult(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    static void requireParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Always throws, naming the lateinit property that was read before it was set.
     */
    static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

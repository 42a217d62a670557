package com.renvarix.hah.game.viewmodel;

/** The Kotlin null check of the view model's Java listeners (kotlin.jvm.internal.Intrinsics). */
final class Checks {
    private Checks() {
    }

    static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}

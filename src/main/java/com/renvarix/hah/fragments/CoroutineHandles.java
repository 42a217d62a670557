package com.renvarix.hah.fragments;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Cancels the coroutine scope a screen's collector was given (kotlinx.coroutines' CoroutineScope.cancel). */
final class CoroutineHandles {
    private CoroutineHandles() {
    }

    static void cancel(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}

/*
 * A coroutine context element carrying a parent dispatcher and an atomic counter that starts at
 * zero, identified by the shared KEY. get, minusKey and plus each pass this element and their
 * argument to static helpers in kotlin.coroutines.a_2. fold applies its operation once, to this
 * single element.
 */
package app.coroutines;

import contexts.ContextDispatcher;
import contexts.ContextElement;
import contexts.ContextKey;
import contexts.ExecutionContext;

import functions.BinaryFunction;

import keys.CounterElementKey;

import util.Checks;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterContextElement implements ContextElement {
    /**
     * Returned by getKey for every instance, so all instances share one key.
     */
    public static final CounterElementKey KEY = new CounterElementKey();
    public final ContextDispatcher parent;
    public final AtomicInteger counter;

    public CounterContextElement(ContextDispatcher parent) {
        this.parent = parent;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        // A null operation is rejected first. The operation is then invoked exactly once, with the
        // initial value and this element, and its result is returned.
        Checks.requireNotNull(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ExecutionContext get(ContextKey key) {
        return kotlin.coroutines.a_2.b(this, key);
    }

    @Override
    public final ContextElement minusKey(ContextKey key) {
        return kotlin.coroutines.a_2.a(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return kotlin.coroutines.a_2.c(this, context);
    }
}

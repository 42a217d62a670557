// Stand-in for Play Games Services' AnnotatedData (not served): a loaded value, never stale here.
package com.google.android.gms.games;

public final class AnnotatedData<T> {
    private final T data;

    AnnotatedData(T data) {
        this.data = data;
    }

    public T get() {
        return data;
    }
}

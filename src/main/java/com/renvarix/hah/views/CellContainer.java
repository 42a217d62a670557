/*
 * Linear layout that, while notClickable is true, intercepts every touch event so that none of its
 * children receive it.
 */
package com.renvarix.hah.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CellContainer extends LinearLayoutCompat {
    public boolean notClickable;

    public CellContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNull(context);
    }


    public final boolean getNotClickable() {
        return this.notClickable;
    }

    /**
     * Returning true hands the gesture to this container's own onTouchEvent. Returning false lets
     * the events pass through to the children.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.notClickable;
    }

    public final void setNotClickable(boolean notClickable) {
        this.notClickable = notClickable;
    }
}

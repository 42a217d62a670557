/*
 * Text field that stretches the bottom of its focused and globally visible rectangles to the
 * bottom of the nearest enclosing TextInputLayout. Its on-screen requests also ask that layout to
 * show its bottom strip. As a result, whatever scrolls the field into view also brings in the
 * lower part of the layout around it.
 */
package com.renvarix.hah.other;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputEditTextWithError extends TextInputEditText {
    /**
     * The three overrides share this one Rect, so its contents are only meaningful during a single
     * call.
     */
    public final Rect scratchRect = new Rect();

    public TextInputEditTextWithError(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 16842862);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Walks up the parent chain to the first TextInputLayout. If there is none, it returns this
     * view, and the overrides then measure against the field itself.
     */
    private final View getMyParent() {
        ViewParent parent = getParent();
        while (true) {
            if (parent instanceof TextInputLayout) {
                break;
            }
            if (parent == null) {
                return this;
            }
            parent = parent.getParent();
        }
        return (View) parent;
    }

    @Override
    public final void getFocusedRect(Rect rect) {
        super.getFocusedRect(rect);
        // Only the bottom edge is taken from the layout. The left, top and right edges stay as
        // super computed them.
        if (rect != null) {
            View myParent = getMyParent();
            Rect rect2 = this.scratchRect;
            myParent.getFocusedRect(rect2);
            rect.bottom = rect2.bottom;
        }
    }

    @Override
    public final boolean getGlobalVisibleRect(Rect rect, Point point) {
        boolean globalVisibleRect = super.getGlobalVisibleRect(rect, point);
        if (rect != null) {
            View myParent = getMyParent();
            Rect rect2 = this.scratchRect;
            // When point is non-null, this second call overwrites it with the layout's global
            // offset. The returned flag still comes from super.
            myParent.getGlobalVisibleRect(rect2, point);
            rect.bottom = rect2.bottom;
        }
        return globalVisibleRect;
    }

    @Override
    public final boolean requestRectangleOnScreen(Rect rect) {
        // The field's own request runs first, and its result is returned. The result of the
        // layout's request is not used.
        boolean requestRectangleOnScreen = super.requestRectangleOnScreen(rect);
        View myParent = getMyParent();
        // For example, a layout 120 pixels high and 300 wide gives the rect (0, 110, 300, 120),
        // the bottom 10-pixel strip, requested immediately.
        int height = myParent.getHeight() - 10;
        int right = myParent.getRight();
        int height2 = myParent.getHeight();
        Rect rect2 = this.scratchRect;
        rect2.set(0, height, right, height2);
        myParent.requestRectangleOnScreen(rect2, true);
        return requestRectangleOnScreen;
    }
}

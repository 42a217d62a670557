/*
 * Custom Snackbar content view that inflates its layout into itself and turns off padding
 * clipping. Both animation callbacks are empty, so the content itself plays no in or out
 * animation.
 */
package com.renvarix.hah.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.ContentViewCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSnackView extends ConstraintLayout implements ContentViewCallback {
    public MessageSnackView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The resource is inflated with this view as its root, so the inflated children become its
        // direct children.
        View.inflate(context, 2131558486, this);
        setClipToPadding(false);
    }

    @Override
    public final void animateContentOut(int delay, int duration) {
    }

    @Override
    public final void animateContentIn(int delay, int duration) {
    }
}

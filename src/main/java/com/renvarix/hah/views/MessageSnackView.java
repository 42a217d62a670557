package com.renvarix.hah.views;

import F1.SnackContentCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import i4.Checks;

/**
 * Snack content view whose dismiss and move callbacks do nothing.
 */
public final class MessageSnackView extends ConstraintLayout implements SnackContentCallback {
    public MessageSnackView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Checks.checkNotNullParameter(context, "context");
        // Inflating with this as the root adds the layout's views as children.
        View.inflate(context, 2131558486, this);
        // With padding clipping off, children can draw into the padding area.
        setClipToPadding(false);
    }

    @Override
    public final void onSnackDismissed(int value) {
    }

    @Override
    public final void onSnackMoved(int first, int second) {
    }
}

/*
 * One font-loading callback serves two kinds of target, chosen by callbackKind: kind 0 holds a
 * Chip and any other value holds a TextHelper. For a chip, a retrieved typeface makes it set its
 * text again and then lay out and redraw, while a failed load is ignored. For a text helper, a
 * failure, or a retrieval with z false, marks the helper dirty and calls onChanged on its listener
 * if listenerRef still yields one.
 */
package app.chip;

import fonts.BundleUtils;

import textlayout.TextChangeListener;
import textlayout.TextHelper;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class ChipCallbackDispatcher extends BundleUtils {
    /**
     * Must match the runtime type of target: kind 0 needs a Chip and other kinds need a
     * TextHelper, otherwise the casts below throw ClassCastException.
     */
    public final int callbackKind;
    public final Object target;

    public ChipCallbackDispatcher(Object obj, int i) {
        this.callbackKind = i;
        this.target = obj;
    }

    private final void ignoreIndex(int i) {
    }

    @Override // BundleUtils
    public final void onLoadFailed(int i) {
        switch (this.callbackKind) {
            case 0:
                return;
            default:
                TextHelper helper = (TextHelper) this.target;
                helper.dirty = true;
                TextChangeListener listener = (TextChangeListener) helper.listenerRef.get();
                if (listener != null) {
                    listener.onChanged();
                    return;
                }
                return;
        }
    }

    @Override // BundleUtils
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        switch (this.callbackKind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipTextDrawable drawable = chip.e;
                // When the drawable draws its own text, that text is set on the chip; otherwise
                // the chip's current text is set again. Either way the text passes through setText
                // before the relayout and redraw.
                CharSequence text = drawable.drawText ? drawable.text : chip.getText();
                chip.setText(text);
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A retrieval with z true leaves the helper untouched, so only the z false case
                // marks it dirty.
                if (z) {
                    return;
                }
                TextHelper helper = (TextHelper) this.target;
                helper.dirty = true;
                TextChangeListener listener = (TextChangeListener) helper.listenerRef.get();
                if (listener != null) {
                    listener.onChanged();
                    return;
                }
                return;
        }
    }
}

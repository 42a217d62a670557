/*
 * Debug item decoration that, after a RecyclerView draws, strokes one line per keyline entry using
 * the carousel layout manager's bounds. E0() on the layout manager picks the line's direction, and
 * the line ends come from the getters on that manager's q.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import graphics.ColorMixer;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemDecorator;

public final class CarouselDebugDecoration extends ItemDecorator {
    public final List<KeylineEntry> keylines;

    public final Paint paint;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        this.keylines = DesugarCollections.unmodifiableList(new ArrayList());
        // These are only starting values: onDrawOver overwrites the stroke width from a dimension
        // resource and sets the color again for every entry.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override // recycler.ItemDecorator
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.paint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (KeylineEntry keyline : this.keylines) {
            // getClass() only dereferences the entry, so a null element throws
            // NullPointerException before anything is drawn.
            keyline.getClass();
            paint.setColor(ColorMixer.blend(0.0f, -65281, -16776961));
            // The RecyclerView's layout manager must be a CarouselLayoutManager, or each cast
            // throws ClassCastException. When E0() is true the line runs along y from
            // getTotalExtent to getEndBound at x 0. Otherwise it runs along x from getStartPadding
            // to getEndPadding at y 0.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).E0()) {
                float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getTotalExtent();
                float bottom = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getEndBound();
                keyline.getClass();
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
            } else {
                float left = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getStartPadding();
                float right = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getEndPadding();
                keyline.getClass();
                canvas.drawLine(left, 0.0f, right, 0.0f, paint);
            }
        }
    }
}

/*
 * Layout-change listener that posts an IndexedTask, built with the carousel layout manager and
 * code 25, onto the view's queue, but only when the view's bounds actually changed.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import tasks.IndexedTask;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        carouselLayoutManager.getClass();
        // Comparing all four old and new edges skips re-layouts that keep the same bounds. A move
        // from left 0 to left 10, with the other edges unchanged, still posts.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            view.post(new IndexedTask(carouselLayoutManager, 25));
        }
    }
}

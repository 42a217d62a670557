/*
 * Smooth scroller whose kind picks both the type of target and which LinearScroller steps are
 * replaced. Kind 0 treats target as a CarouselLayoutManager: it reports zero distance to make a
 * view visible and asks the manager's a(int) for the scroll vector. Kind 1 treats target as a
 * SnapCalculator: it changes the per-pixel speed, caps the scroll time at 100, and on finding the
 * target fills the ScrollAction from the snap distances. Any other kind leaves every step to
 * LinearScroller.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.LinearScroller;
import recycler.ScrollAction;
import recycler.SnapCalculator;

public final class CarouselScroller extends LinearScroller {
    public final int kind;
    public final Object target;

    public CarouselScroller(Object target, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.target = target;
    }

    @Override // recycler.LinearScroller
    public final int calculateDxToMakeVisible(View view, int i) {
        switch (this.kind) {
            case 0:
                ((CarouselLayoutManager) this.target).getClass();
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, i);
        }
    }

    @Override // recycler.LinearScroller
    public final int calculateDyToMakeVisible(View view, int i) {
        switch (this.kind) {
            case 0:
                ((CarouselLayoutManager) this.target).getClass();
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, i);
        }
    }

    @Override // recycler.LinearScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.kind) {
            case 1:
                // The result is inversely proportional to screen density: densityDpi 160 gives
                // 0.625, and densityDpi 480 gives about 0.208.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override // recycler.LinearScroller
    public final int calculateTimeForScrolling(int i) {
        switch (this.kind) {
            case 1:
                // This override also applies when onTargetFound calls it for kind 1, so the base
                // time used there never exceeds 100.
                return Math.min(100, super.calculateTimeForScrolling(i));
            default:
                return super.calculateTimeForScrolling(i);
        }
    }

    @Override // recycler.LinearScroller
    public final PointF computeScrollVectorForPosition(int i) {
        switch (this.kind) {
            case 0:
                return ((CarouselLayoutManager) this.target).a(i);
            default:
                return super.computeScrollVectorForPosition(i);
        }
    }

    @Override // recycler.LinearScroller
    public final void onTargetFound(View view, ScrollAction action) {
        switch (this.kind) {
            case 1:
                SnapCalculator snapCalculator = (SnapCalculator) this.target;
                RecyclerView recyclerView = snapCalculator.recyclerView;
                int[] distances = snapCalculator.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // The longer axis sets the time, which is then divided by 0.3356 and rounded up.
                // With dx -300 and dy 40, the time is taken for 300; if that returns the cap of
                // 100, the duration is ceil(297.97) = 298.
                int duration = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                // A duration of 0 or less leaves the action untouched, so nothing is marked
                // changed.
                if (duration > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.decelerateInterpolator;
                    action.dx = dx;
                    action.dy = dy;
                    action.duration = duration;
                    action.interpolator = decelerateInterpolator;
                    action.changed = true;
                    return;
                }
                return;
            default:
                super.onTargetFound(view, action);
                return;
        }
    }
}

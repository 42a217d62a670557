/*
 * Supplies five layout-bound values taken from a CarouselLayoutManager's size and padding, with
 * kind choosing between two sets of formulas. Kind 0 uses left and right padding and the full
 * height. Any other kind uses top and bottom padding, the full width, and a start offset that
 * depends on F0(). The base receives 0 or 1, derived from kind at construction.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.LayoutHost;

public final class CarouselBoundsHelper extends DatabaseCallback {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public CarouselBoundsHelper(CarouselLayoutManager carouselLayoutManager, int kind) {
        // kind 1 passes 0 to the base, every other kind passes 1
        super(kind != 1 ? 1 : 0);
        this.kind = kind;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // app.carousel.DatabaseCallback
    public final int getEndBound() {
        // For a non-zero kind, a height of 800 with bottom padding 16 gives 784. Kind 0 returns
        // the raw height with no padding removed.
        switch (this.kind) {
            case 0:
                return this.layoutManager.height;
            default:
                LayoutHost host = this.layoutManager;
                return host.height - host.getPaddingBottom();
        }
    }

    @Override // app.carousel.DatabaseCallback
    public final int getStartPadding() {
        switch (this.kind) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override // app.carousel.DatabaseCallback
    public final int getEndPadding() {
        // Kind 0 subtracts the right padding, so width 1080 with padding 24 gives 1056. Other
        // kinds return the unpadded width.
        switch (this.kind) {
            case 0:
                LayoutHost host = this.layoutManager;
                return host.width - host.getPaddingRight();
            default:
                return this.layoutManager.width;
        }
    }

    @Override // app.carousel.DatabaseCallback
    public final int getStartOffset() {
        // For kinds other than 0 this is the full width when F0() is true and 0 otherwise. Kind 0
        // always returns 0.
        switch (this.kind) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                if (carouselLayoutManager.F0()) {
                    return carouselLayoutManager.width;
                }
                return 0;
        }
    }

    @Override // app.carousel.DatabaseCallback
    public final int getTotalExtent() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}

/*
 * Immutable set of four corner sizes, one per corner, plus a shared zeroCorner with an absolute
 * size of 0.
 */
package app.material;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeCorners {
    public static final AbsoluteCornerSize zeroCorner = new AbsoluteCornerSize(0.0f);
    public final CornerSize topLeftCorner;
    public final CornerSize bottomRightCorner;
    public final CornerSize bottomLeftCorner;
    public final CornerSize topRightCorner;

    /**
     * Arguments run clockwise from top-left: top-left, top-right, bottom-right, bottom-left.
     */
    public ShapeCorners(CornerSize cornerTreatment, CornerSize topRightCorner, CornerSize bottomRightCorner, CornerSize bottomLeftCorner) {
        this.topLeftCorner = cornerTreatment;
        this.bottomRightCorner = bottomRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
        this.topRightCorner = topRightCorner;
    }
}

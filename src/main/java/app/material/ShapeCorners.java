package app.material;

import app.shape.CornerSpec;
import app.shape.FixedCornerSize;

public final class ShapeCorners {
    public static final FixedCornerSize zeroCorner = new FixedCornerSize(0.0f);
    public final CornerSpec topLeftCorner;
    public final CornerSpec bottomRightCorner;
    public final CornerSpec bottomLeftCorner;
    public final CornerSpec topRightCorner;

    public ShapeCorners(CornerSpec cornerTreatment, CornerSpec topRightCorner, CornerSpec bottomRightCorner, CornerSpec bottomLeftCorner) {
        this.topLeftCorner = cornerTreatment;
        this.bottomRightCorner = bottomRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
        this.topRightCorner = topRightCorner;
    }
}

// Stand-in for Material's CornerTreatment: a corner drawn by drawPath on a PathCanvas over the ShapePath.
package shape;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public abstract class SinePathBase extends CornerTreatment {
    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        // The angle is dropped; drawPath gets only interpolation and radius.
        drawPath(interpolation, radius, new PathCanvas(shapePath));
    }

    public abstract void drawPath(float interpolation, float radius, PathCanvas canvas);

    /** A ShapePath whose start is always at x = 0. */
    public static final class PathCanvas {
        public final ShapePath path;

        public PathCanvas(ShapePath path) {
            this.path = path;
        }

        public void reset(float startY, float startAngle, float sweepAngle) {
            path.reset(0, startY, startAngle, sweepAngle);
        }

        public void lineTo(float x, float y) {
            path.lineTo(x, y);
        }
    }
}

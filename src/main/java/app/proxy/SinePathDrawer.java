/*
 * Draws one segment of the shape outward from the reset point.
 */
package app.proxy;

import shape.SinePathBase;

public final class SinePathDrawer extends SinePathBase {
    /**
     * The radius is width × amplitude; sin 90° = 1 and sin 0° = 0, so 100 × 0.5 ends at (50, 0).
     */
    @Override
    public final void drawPath(float amplitude, float width, PathCanvas canvas) {
        canvas.reset(width * amplitude, 180.0f, 90.0f);
        canvas.lineTo(
                (float) (Math.sin(Math.toRadians(90.0f)) * width * amplitude),
                (float) (Math.sin(Math.toRadians(0.0f)) * width * amplitude));
    }
}

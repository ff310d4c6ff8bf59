/*
 * Checks the corner path that SinePathDrawer adds to a ShapePath for one set of arguments.
 * Interpolation 0.5 times a corner size of 12 gives 6, so the path runs from (0, 6) to (6, 0).
 */
package app.proxy;

import static org.junit.Assert.assertEquals;

import com.google.android.material.shape.ShapePath;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SinePathDrawerTest {
    @Test
    public void drawsTheCornerToWidthTimesAmplitude() {
        ShapePath path = new ShapePath();
        // Material asks the corner treatment for its path with (angle, interpolation, corner size).
        new SinePathDrawer().getCornerPath(path, 90f, 0.5f, 12f);
        assertEquals(0f, path.startX, 0f);
        assertEquals(6f, path.startY, 1e-4f);
        assertEquals(6f, path.endX, 1e-4f);
        assertEquals(0f, path.endY, 1e-4f);
    }
}

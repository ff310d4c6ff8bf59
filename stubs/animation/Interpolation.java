// Stand-in for Material's AnimationUtils.lerp with the fraction in the middle.
package animation;

import com.google.android.material.animation.AnimationUtils;

public final class Interpolation {
    public static int lerp(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}

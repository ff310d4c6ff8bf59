// Stand-in for library helpers merged under one renamed name; here Material's MaterialColors calls.
package common;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class Util {
    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    public static int layerColor(int background, float alpha, int overlay) {
        return MaterialColors.layer(background, overlay, alpha);
    }
}

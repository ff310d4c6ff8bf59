// Stand-in for kotlin.jvm.internal.Intrinsics and Material's MaterialColors helpers merged under a renamed name.
package common;

import android.view.View;

import com.google.android.material.color.MaterialColors;

import kotlin.jvm.internal.Intrinsics;

public final class Util {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /**
     * Alpha comes second here; MaterialColors.layer takes it last, after the overlay colour.
     */
    public static int layerColor(int background, float alpha, int overlay) {
        return MaterialColors.layer(background, overlay, alpha);
    }
}

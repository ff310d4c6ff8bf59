// Stand-in for kotlin.jvm.internal.Intrinsics, kotlin.io.TextStreamsKt.readLines and Material's ViewUtils.dpToPx merged under a renamed name.
package util;

import android.content.Context;

import com.google.android.material.internal.ViewUtils;

import java.io.Reader;
import java.util.List;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Utils {
    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static List<String> readLines(Reader reader) {
        return TextStreamsKt.readLines(reader);
    }

    public static float dpToPx(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}

// Stand-in for kotlin.text.StringsKt under its renamed names (parameters in R8's order).
package v8;

import kotlin.text.StringsKt;

public final class l_2 {

    public static boolean F0(String text, boolean ignoreCase, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean i0(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean s0(String text) {
        return StringsKt.isBlank(text);
    }

    public static String H0(CharSequence text, s8.c_2 range) {
        return StringsKt.substring(text, range.a);
    }
}

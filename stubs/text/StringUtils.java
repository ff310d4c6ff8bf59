// Stand-in for kotlin.text.StringsKt replace/startsWith/endsWith under a renamed name.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * Takes ignoreCase before prefix, the reverse of StringsKt.startsWith.
     */
    public static boolean startsWith(String text, boolean ignoreCase, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}

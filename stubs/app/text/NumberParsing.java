// Stand-in for kotlin.text.StringsKt.toIntOrNull under a renamed name.
package app.text;

import kotlin.text.StringsKt;

public final class NumberParsing {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}

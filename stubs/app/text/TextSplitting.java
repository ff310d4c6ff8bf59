// Stand-in for kotlin.text.StringsKt split/rangesDelimitedBy/substring under a renamed name.
package app.text;

import java.util.List;

import app.ranges.IndexRange;
import kotlin.text.StringsKt;

public final class TextSplitting {
    public static RangesSequence delimitedRanges(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        // The limit is not checked here; Kotlin's rangesDelimitedBy throws on a negative one.
        return new RangesSequence(text, delimiters, ignoreCase, limit);
    }

    public static String substring(CharSequence text, IndexRange range) {
        return text.subSequence(range.first, range.last + 1).toString();
    }

    public static List<String> split(int limit, CharSequence text, String delimiter, boolean ignoreCase) {
        return StringsKt.split(text, new String[]{delimiter}, ignoreCase, limit);
    }
}

// Stand-in for kotlin.text.DelimitedRangesSequence under its renamed name: the index ranges of the
// parts between delimiters (an empty delimiter matches at every position).
package app.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.ranges.IndexRange;
import kotlin.Pair;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class RangesSequence implements Sequence<IndexRange> {
    private final CharSequence input;
    private final List<String> delimiters;
    private final boolean ignoreCase;
    private final int limit;

    public RangesSequence(CharSequence input, String[] delimiters, boolean ignoreCase, int limit) {
        this.input = input;
        this.delimiters = Arrays.asList(delimiters);
        this.ignoreCase = ignoreCase;
        this.limit = limit;
    }

    @Override
    public Iterator<IndexRange> iterator() {
        // This stub finds all ranges at once on each iterator() call, where Kotlin's sequence
        // finds them lazily as it is iterated.
        List<IndexRange> ranges = new ArrayList<>();
        int start = 0;
        int next = 0;
        while (next <= input.length() && (limit <= 0 || ranges.size() < limit - 1)) {
            Pair<Integer, String> found = StringsKt.findAnyOf(input, delimiters, next, ignoreCase);
            if (found == null) break;
            int at = found.getFirst();
            int length = found.getSecond().length();
            ranges.add(new IndexRange(start, at - 1));
            start = at + length;
            next = start + (length == 0 ? 1 : 0);
        }
        ranges.add(new IndexRange(start, input.length() - 1));
        return ranges.iterator();
    }
}

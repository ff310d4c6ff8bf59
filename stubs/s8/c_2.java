// Stand-in for kotlin.ranges.IntRange under its renamed name: holds the real range.
package s8;

import kotlin.ranges.IntRange;

public final class c_2 {
    public final IntRange a;

    public c_2(int first, int last) {
        a = new IntRange(first, last);
    }
}

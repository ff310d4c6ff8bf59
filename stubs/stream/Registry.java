// Stand-in for a merged stream library's table registry under its renamed name: the known format of each track index.
package stream;

import android.util.SparseArray;

public class Registry {
    public static class Tables {
        public final SparseArray<TrackFormat> formats = new SparseArray<>();
    }

    public final Tables tables = new Tables();
}

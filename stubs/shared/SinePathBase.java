// Stand-in for the app's helper that drains an engine string iterator into a list.
package shared;

import io.nekohasekai.libbox.StringIterator;

import java.util.ArrayList;

public final class SinePathBase {
    public static ArrayList<String> toArrayList(StringIterator iterator) {
        ArrayList<String> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}

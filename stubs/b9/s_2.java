// Stand-in for kotlinx.coroutines MainDispatcherLoader under its renamed name: a = Dispatchers.Main.
package b9;

import kotlinx.coroutines.Dispatchers;

public final class s_2 {
    public static final f8.j_2 a = new f8.j_2(Dispatchers.getMain());
}

// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its renamed name: a is the
// real Dispatchers.Main.
package b9;

import kotlinx.coroutines.Dispatchers;

public final class s_2 {
    public static final f8.j_2 a = f8.j_2.of(Dispatchers.getMain());
}

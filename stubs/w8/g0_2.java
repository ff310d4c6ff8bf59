// Stand-in for kotlinx.coroutines.Dispatchers under its renamed name: a = Default, c = IO.
package w8;

import kotlinx.coroutines.Dispatchers;

public final class g0_2 {
    public static final c9.d_2 a = new c9.d_2();
    public static final f8.j_2 c = f8.j_2.of(Dispatchers.getIO());
}

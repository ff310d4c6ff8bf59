// Stand-in for navigation's merged lambdas under their renamed name s1.b_2: k = anim { enter = 0; exit = 0 }, l = popUpTo's block, m = NavDestination::parent.
package s1;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    public static final b_2 k = new b_2(0);
    public static final b_2 l = new b_2(1);
    public static final b_2 m = new b_2(2);
    final int kind;

    b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            ((d_2) value).a = 0;
            ((d_2) value).b = 0;
        } else if (kind == 1) {
            ((v0_2) value).a = true;
        } else {
            return ((b0_2) value).e;
        }
        return kotlin.Unit.INSTANCE;
    }
}

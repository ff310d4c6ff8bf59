// Stand-in for navigation's merged lambdas: ANIM_NONE = anim { enter = 0; exit = 0 },
// POP_UP_INCLUSIVE = popUpTo { inclusive = true }, PARENT = NavDestination::parent.
package navgraph;

import kotlin.jvm.functions.Function1;

public final class NavLambdas implements Function1 {
    public static final NavLambdas ANIM_NONE = new NavLambdas(0);
    public static final NavLambdas POP_UP_INCLUSIVE = new NavLambdas(1);
    public static final NavLambdas PARENT = new NavLambdas(2);
    final int kind;

    NavLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            ((AnimBuilder) value).enter = 0;
            ((AnimBuilder) value).exit = 0;
        } else if (kind == 1) {
            ((PopUpToBuilder) value).inclusive = true;
        } else {
            return ((NavDestination) value).parent;
        }
        return kotlin.Unit.INSTANCE;
    }
}

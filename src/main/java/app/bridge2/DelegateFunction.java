package app.bridge2;

import kotlin.Unit;

/**
 * The function DispatcherKey wraps; calling it does nothing and gives Unit.
 */
public final class DelegateFunction implements n8.a_2 {

    public static final DelegateFunction INSTANCE = new DelegateFunction();

    @Override
    public final Object a() {
        return Unit.INSTANCE;
    }
}

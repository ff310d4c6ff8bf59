/*
 * A stateless no-op Function0 shared through INSTANCE; invoke always returns Unit.
 */
package app.bridge2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The function DispatcherKey wraps; calling it does nothing and gives Unit.
 */
public final class DelegateFunction implements Function0 {

    public static final DelegateFunction INSTANCE = new DelegateFunction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

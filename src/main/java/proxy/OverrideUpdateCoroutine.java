/*
 * Runs as a two-argument suspend block that stores one service mode string through Settings and
 * finishes in a single step, without suspending.
 */
package proxy;

import app.suspend.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import settings.Settings;

/**
 * Saves the service mode chosen on the profile-override screen.
 */
public final class OverrideUpdateCoroutine extends SuspendLambda implements Function2 {
    public final String value;

    public OverrideUpdateCoroutine(String value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    /**
     * Makes a fresh copy that carries the same value and is bound to the given completion; the
     * first argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new OverrideUpdateCoroutine(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Writes straight to the settings store on whatever thread runs the block.
        Settings.setServiceMode(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs the body once, at once, on a new copy, and returns Unit.
        return ((OverrideUpdateCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

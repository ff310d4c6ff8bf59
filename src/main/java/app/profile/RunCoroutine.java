/*
 * Wraps a Runnable as a two-argument suspend lambda so that DispatchingExecutor mode 0 can launch
 * it as a coroutine.
 */
package app.profile;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RunCoroutine extends suspending.SuspendLambda implements functions.SuspendFunction2 {
    public final Runnable block;

    public RunCoroutine(Runnable runnable, continuations.Continuation continuation) {
        super(2, continuation);
        this.block = runnable;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new RunCoroutine(this.block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failure result, this throws it before the block runs.
        runtime.RuntimeSupport.throwOnFailure(obj);
        this.block.run();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the given continuation and runs it
        // immediately with Unit.
        RunCoroutine coroutine = (RunCoroutine) create((CoroutineScope) obj, (continuations.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}

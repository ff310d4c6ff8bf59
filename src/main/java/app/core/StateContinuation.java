/*
 * Resume point for StateCollector.collect. result keeps a StateObserver across the suspension and
 * value receives the resumed result. invokeSuspend sets label's sign bit before calling collect
 * with itself again.
 */
package app.core;

import app.suspend.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public StateObserver result;
    public Object value;
    public int label;
    public final StateCollector owner;

    public StateContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}

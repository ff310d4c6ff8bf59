/*
 * Resume point for NetworkMonitor.registerInterfaceCallback. It stores the resumed result in value
 * and sets the sign bit of label, then calls that method again with itself so the suspended call
 * continues.
 */
package app.core;

import app.suspend.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InterfaceCallbackContinuation extends ContinuationImpl {

    public Object value;
    public int label;
    public final NetworkMonitor owner;

    public InterfaceCallbackContinuation(NetworkMonitor networkMonitor, Continuation continuation) {
        super(continuation);
        this.owner = networkMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerInterfaceCallback(this);
    }
}

/*
 * Resume point for NetworkMonitor.monitorNetworkState. It stores the resumed result in value and
 * sets label's sign bit, then calls that method again with itself to continue.
 */
package app.core;

import app.suspend.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class NetworkStateContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final NetworkMonitor owner;

    public NetworkStateContinuation(NetworkMonitor networkMonitor, Continuation continuation) {
        super(continuation);
        this.owner = networkMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.monitorNetworkState(this);
    }
}

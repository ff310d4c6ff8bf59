/*
 * Holds the resume state for NetworkMonitor.awaitNetwork. invokeSuspend stores the incoming
 * result, sets the sign bit of label to mark a resumption, and calls awaitNetwork again with this
 * same object.
 */
package app.core;

import app.suspend.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RouteContinuation extends ContinuationImpl {

    public final NetworkMonitor monitor;
    public Object result;
    public int label;

    public RouteContinuation(NetworkMonitor networkMonitor, Continuation continuation) {
        super(continuation);
        this.monitor = networkMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.monitor.awaitNetwork(this);
    }
}

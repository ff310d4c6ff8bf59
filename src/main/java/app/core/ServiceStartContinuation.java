/*
 * Resume state for VpnController.startService. invokeSuspend records the incoming result, sets the
 * sign bit of label to mark a resumption, and calls startService again with this same object.
 */
package app.core;

import app.suspend.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ServiceStartContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final VpnController controller;

    public VpnController owner;
    public String tag;

    public ServiceStartContinuation(VpnController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VpnController.startService(this.controller, this);
    }
}

package app.core;

public final class ServiceStartContinuation extends h8.c_2 {
    public Object result;

    public int label;
    public final VpnController controller;

    public VpnController owner;
    public String tag;

    public ServiceStartContinuation(VpnController controller, f8.e_2 continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the top bit of label, keeping the step bits, and passes this object back into
        // startService.
        return VpnController.startService(this.controller, this);
    }
}

package app.core;

public final class RouteContinuation extends h8.c_2 {

    public final NetworkMonitor monitor;
    public Object result;
    public int label;

    public RouteContinuation(NetworkMonitor networkMonitor, f8.e_2 continuation) {
        super(continuation);
        this.monitor = networkMonitor;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        // Sets the top bit of label, keeping its lower bits, and re-enters awaitNetwork with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.monitor.awaitNetwork(this);
    }
}

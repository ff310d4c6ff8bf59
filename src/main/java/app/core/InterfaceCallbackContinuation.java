package app.core;

public final class InterfaceCallbackContinuation extends h8.c_2 {

    public Object value;
    public int label;
    public final NetworkMonitor owner;

    public InterfaceCallbackContinuation(NetworkMonitor networkMonitor, f8.e_2 continuation) {
        super(continuation);
        this.owner = networkMonitor;
    }

    @Override
    public final Object f(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerInterfaceCallback(this);
    }
}

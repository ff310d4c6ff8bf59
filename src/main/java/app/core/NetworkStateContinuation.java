package app.core;

public final class NetworkStateContinuation extends h8.c_2 {
    public Object value;
    public int label;
    public final NetworkMonitor owner;

    public NetworkStateContinuation(NetworkMonitor networkMonitor, f8.e_2 continuation) {
        super(continuation);
        this.owner = networkMonitor;
    }

    @Override
    public final Object f(Object obj) {
        this.value = obj;
        // Setting the sign bit of label flags a resume; monitorNetworkState is re-entered with
        // this object, which holds the result in value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.monitorNetworkState(this);
    }
}

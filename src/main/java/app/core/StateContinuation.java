package app.core;

public final class StateContinuation extends h8.c_2 {
    public StateObserver result;
    public Object value;
    public int label;
    public final StateCollector owner;

    public StateContinuation(StateCollector stateCollector, f8.e_2 continuation) {
        super(continuation);
        this.owner = stateCollector;
    }

    @Override
    public final Object f(Object obj) {
        this.value = obj;
        // Setting the sign bit of label flags a resume; collect is re-entered with this object,
        // which holds the result in value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}

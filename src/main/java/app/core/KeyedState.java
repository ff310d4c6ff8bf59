package app.core;

public final class KeyedState extends MonitorState {
    public final Object key;
    public final n8.l_2 scope;

    public KeyedState(Object obj) {
        super();
        ServiceCallbackHandler serviceCallbackHandler = ServiceCallbackHandler.INSTANCE;
        // The key is checked under the name "key" before it is stored.
        q5.d_2.r(obj, "key");
        this.key = obj;
        // scope is always the shared ServiceCallbackHandler instance.
        this.scope = serviceCallbackHandler;
    }
}

package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedState extends MonitorState {
    public final Object key;
    public final Function1 scope;

    public KeyedState(Object obj) {
        super();
        ServiceCallbackHandler serviceCallbackHandler = ServiceCallbackHandler.INSTANCE;
        // The key is checked under the name "key" before it is stored.
        Intrinsics.checkNotNullParameter(obj, "key");
        this.key = obj;
        // scope is always the shared ServiceCallbackHandler instance.
        this.scope = serviceCallbackHandler;
    }
}

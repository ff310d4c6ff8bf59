/*
 * Wraps the single function DelegateFunction.INSTANCE as a Kotlin function adapter. equals and
 * hashCode both go through that one delegate, so any two DispatcherKey instances compare equal and
 * share a hash.
 */
package app.bridge2;

import java.util.Objects;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;

public final class DispatcherKey implements FunctionAdapter {
    public final Function0 key = DelegateFunction.INSTANCE;

    @Override
    public final Function getFunctionDelegate() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DispatcherKey) && (obj instanceof FunctionAdapter) && Objects.equals(this.key, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}

/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value delivered to onChanged
 * goes straight to the function. kind is stored, but every value, listed or not, falls into the
 * same branch, so it never changes behavior. Equality and hash code come only from the wrapped
 * function, which makes two adapters around equal functions interchangeable as map or set keys.
 */
package app.core;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements androidx.lifecycle.Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public ObserverAdapter(int type, Function1 function) {
        this.kind = type;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                this.function = function;
                break;
        }
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;

        Function1 function = this.function;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                function.invoke(value);
                break;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        int kind = this.kind;

        Function1 function = this.function;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                // This adapter also equals any other Observer whose getFunctionDelegate() returns an
                // equal function.
                if (other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter) {
                    // kind plays no part in the comparison, so adapters built with different kinds
                    // around equal functions are equal; a null other yields false.
                    equal = Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
                }

                return equal;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        int kind = this.kind;

        Function1 function = this.function;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                // Consistent with equals, which also looks only at the function, so equal adapters
                // share a hash code.
                return function.hashCode();
        }
    }
}

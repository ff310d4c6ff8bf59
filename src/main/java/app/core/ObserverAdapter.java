package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each observed value to function. Equality and hashCode depend on function alone and
 * ignore kind, so two adapters around equal functions count as the same observer.
 */
public final class ObserverAdapter implements androidx.lifecycle.Observer, o8.f_2 {
    public final int kind;
    public final n8.l_2 function;

    public ObserverAdapter(int type, n8.l_2 function) {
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

        n8.l_2 function = this.function;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                function.c(value);
                break;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        int kind = this.kind;

        n8.l_2 function = this.function;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                // This adapter also equals any other Observer whose a() returns an equal function.
                if (other instanceof androidx.lifecycle.Observer && other instanceof o8.f_2) {
                    equal = Intrinsics.areEqual(function, ((o8.f_2) other).a());
                }

                return equal;
        }
    }

    @Override
    public final b8.a_2 a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        int kind = this.kind;

        n8.l_2 function = this.function;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                return function.hashCode();
        }
    }
}

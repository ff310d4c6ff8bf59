// Stand-in for kotlin.coroutines.CoroutineContext under its renamed name: a real context; K = get,
// z = plus. of() gives any real context this name.
package f8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface j_2 extends CoroutineContext {
    default Object K(Key key) {
        return get(key);
    }

    default j_2 z(CoroutineContext context) {
        return of(plus(context));
    }

    static j_2 of(CoroutineContext context) {
        return context instanceof j_2 ? (j_2) context : new Real(context);
    }

    // A real context under this name: every call is handed on to it.
    class Real implements j_2 {
        public final CoroutineContext context;

        public Real(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }
    }
}

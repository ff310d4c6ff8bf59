// Stand-in for kotlin.coroutines.Continuation under its renamed name: a real Continuation.
package f8;

import kotlin.coroutines.Continuation;

public interface e_2 extends Continuation<Object> {
}

// Stand-in for kotlin.coroutines.Continuation under its renamed name: a real Continuation; j = resumeWith,
// taking the renamed failure (b8.f_2) as a real one.
package f8;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public interface e_2 extends Continuation<Object> {
    default void j(Object result) {
        resumeWith(result instanceof b8.f_2 ? ResultKt.createFailure(((b8.f_2) result).a) : result);
    }
}

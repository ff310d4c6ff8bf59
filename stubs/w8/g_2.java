// Stand-in for kotlinx.coroutines CancellableContinuationImpl under its renamed name: j resumes the real continuation.
package w8;

import kotlin.coroutines.Continuation;

public final class g_2 {
    private final Continuation continuation;

    public g_2(Continuation continuation) {
        this.continuation = continuation;
    }

    public void j(Object value) {
        continuation.resumeWith(value);
    }
}

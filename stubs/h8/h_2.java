// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed name: a = create,
// f = invokeSuspend. Its launchers call g (invoke) with a null continuation.
package h8;

public abstract class h_2 extends c_2 {
    public h_2(int arity, f8.e_2 completion) {
        super(completion);
    }

    public abstract f8.e_2 a(Object value, f8.e_2 completion);
}

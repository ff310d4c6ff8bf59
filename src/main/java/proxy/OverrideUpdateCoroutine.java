// BORROWED from issue 8 (screens): the constructor ServiceStateLambda calls.
package proxy;

public final class OverrideUpdateCoroutine extends h8.h_2 implements n8.p_2 {
    public OverrideUpdateCoroutine(String value, f8.e_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return this;
    }

    @Override
    public final Object f(Object obj) {
        return b8.j_2.a;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return b8.j_2.a;
    }
}

// Stand-in for R8-merged helpers under one renamed name: ResultKt (d0, v), foldCopies (z) and dexlib2's
// DexBackedEncodedValue.skipFrom (W).
package u5;

import kotlin.ResultKt;

public final class h_2 {

    // throwOnFailure: a failed result throws its exception.
    public static void d0(Object result) {
        if (result instanceof b8.f_2) {
            ResultKt.throwOnFailure(ResultKt.createFailure(((b8.f_2) result).a));
        }
    }

    // createFailure: the failed result for the throwable.
    public static Object v(Throwable exception) {
        return new b8.f_2(exception);
    }

    // foldCopies: the new coroutine's context, the original context plus the appended one.
    public static f8.j_2 z(f8.j_2 original, f8.j_2 appended, boolean isNewCoroutine) {
        return original.z(appended);
    }

    // skipFrom: moves the reader past one encoded value.
    public static void W(z0.j_2 reader) {
        reader.skipValue();
    }
}

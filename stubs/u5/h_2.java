// Stand-in for R8-merged helpers under one renamed name: foldCopies (z) and dexlib2's
// DexBackedEncodedValue.skipFrom (W).
package u5;

public final class h_2 {

    // foldCopies: the new coroutine's context, the original context plus the appended one.
    public static f8.j_2 z(f8.j_2 original, f8.j_2 appended, boolean isNewCoroutine) {
        return original.z(appended);
    }

    // skipFrom: moves the reader past one encoded value.
    public static void W(z0.j_2 reader) {
        reader.skipValue();
    }
}

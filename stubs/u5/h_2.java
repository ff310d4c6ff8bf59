// Stand-in for R8-merged Kotlin/dexlib2 statics under a renamed name (BORROWED: only W, dexlib2's DexBackedEncodedValue.skipFrom).
package u5;

import z0.j_2;

public final class h_2 {
    public static void W(j_2 reader) {
        reader.skipValue();
    }
}

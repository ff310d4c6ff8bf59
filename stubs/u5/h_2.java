// Stand-in for dexlib2's DexBackedEncodedValue.skipFrom under its renamed name (W).
package u5;

public final class h_2 {

    // skipFrom: moves the reader past one encoded value.
    public static void W(z0.j_2 reader) {
        reader.skipValue();
    }
}

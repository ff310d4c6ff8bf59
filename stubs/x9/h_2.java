// Stand-in for dexlib2's DexBackedDexFile under its renamed name: r is the type-name section, b the data buffer.
package x9;

import org.jf.dexlib2.dexbacked.DexBackedDexFile;
import org.jf.dexlib2.dexbacked.DexBuffer;

public class h_2 extends DexBackedDexFile {
    public final DexBackedDexFile.OptionalIndexedSection<String> r;
    public final DexBuffer b;

    /** Parses a whole dex file (its header is checked). */
    public h_2(byte[] dex) {
        super(null, dex);
        r = getTypeSection();
        b = getDataBuffer();
    }
}

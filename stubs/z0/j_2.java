// Stand-in for dexlib2's DexReader under its renamed name: d is the read offset; reads hand on to dexlib2.
package z0;

import org.jf.dexlib2.dexbacked.DexBuffer;
import org.jf.dexlib2.dexbacked.DexReader;
import org.jf.dexlib2.dexbacked.value.DexBackedEncodedValue;

public class j_2 {
    private final DexReader<? extends DexBuffer> reader;
    public int d;

    public j_2(DexBuffer buffer, int offset) {
        reader = buffer.readerAt(offset);
        d = offset;
    }

    /** readSmallUleb128 */
    public int p() {
        reader.setOffset(d);
        int value = reader.readSmallUleb128();
        d = reader.getOffset();
        return value;
    }

    /** skipUleb128 */
    public void t() {
        reader.setOffset(d);
        reader.skipUleb128();
        d = reader.getOffset();
    }

    /** Skips one encoded value (u5.h_2.W). */
    public void skipValue() {
        reader.setOffset(d);
        DexBackedEncodedValue.skipFrom(reader);
        d = reader.getOffset();
    }
}

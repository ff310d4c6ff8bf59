/*
 * Reads an encoded array header from the buffer: the element count, then the offset where the
 * elements start. It then skips past each element so the reader ends after the array, and getValue
 * later re-reads the elements through a BridgeSliceReader over the host's data buffer.
 */
package app.bridge;

import org.jf.dexlib2.base.value.BaseArrayEncodedValue;
import org.jf.dexlib2.dexbacked.DexBackedDexFile;
import org.jf.dexlib2.dexbacked.DexReader;
import org.jf.dexlib2.dexbacked.value.DexBackedEncodedValue;

public final class BridgeSlice extends BaseArrayEncodedValue {
    public final int count;
    public final int flags;
    /** Parent host object. */
    public final DexBackedDexFile host;


    /**
     * Reads the slice from the given buffer.
     */
    public BridgeSlice(DexBackedDexFile host, DexReader buf) {
        this.host = host;
        this.count = buf.readSmallUleb128();
        // Despite its name, flags holds the start offset of the first element, which getValue
        // passes to the reader.
        this.flags = buf.getOffset();
        for (int i = 0; i < count; ++i) {
            DexBackedEncodedValue.skipFrom(buf);
        }
    }

    @Override
    public final BridgeSliceReader getValue() {
        return new BridgeSliceReader(this, host.getDataBuffer(), flags, count);
    }
}

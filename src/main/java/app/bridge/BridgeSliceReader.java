/*
 * Reads a BridgeSlice's values from the dex buffer, decoding each one as an encoded value against
 * the slice's host.
 */
package app.bridge;

import org.jf.dexlib2.dexbacked.DexBuffer;
import org.jf.dexlib2.dexbacked.DexReader;
import org.jf.dexlib2.dexbacked.util.VariableSizeList;
import org.jf.dexlib2.dexbacked.value.DexBackedEncodedValue;
import org.jf.dexlib2.iface.value.EncodedValue;

/** The values of a BridgeSlice: size encoded values read from offset in the dex data buffer. */
public final class BridgeSliceReader extends VariableSizeList<EncodedValue> {
    private final BridgeSlice slice;

    public BridgeSliceReader(BridgeSlice slice, DexBuffer buffer, int offset, int size) {
        super(buffer, offset, size);
        this.slice = slice;
    }

    @Override
    protected EncodedValue readNextItem(DexReader reader, int index) {
        // The value's type byte decides how many bytes readFrom consumes, which advances the
        // reader to the next value; index is not needed.
        return DexBackedEncodedValue.readFrom(slice.host, reader);
    }
}

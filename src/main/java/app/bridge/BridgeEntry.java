package app.bridge;

import dex.BaseAnnotationEncodedValue;
import org.jf.dexlib2.dexbacked.DexBackedDexFile;
import org.jf.dexlib2.dexbacked.DexReader;
import org.jf.dexlib2.dexbacked.value.DexBackedEncodedValue;

/**
 * An entry read from a buffer; getElements() hands out a BridgeEntryReader over the host's data
 * buffer, positioned by count and index.
 */
public final class BridgeEntry extends BaseAnnotationEncodedValue {
    /** Name of this entry. */
    public final String name;
    public final int index;
    public final int count;
    /** Parent host object. */
    public final DexBackedDexFile host;

    /**
     * Reads the entry from the given buffer.
     */
    public BridgeEntry(DexBackedDexFile host, DexReader buf) {
        this.host = host;
        name = (String) host.getTypeSection().get(buf.readSmallUleb128());
        index = buf.readSmallUleb128();
        // count is taken only after name and index have been read, so the order of these reads
        // matters.
        count = buf.getOffset();
        // Consumes index items so the buffer ends up past this entry.
        skipItems(buf, index);
    }

    /**
     * Advances buf past items entries, each costing two reads; zero or a negative count reads
     * nothing.
     */
    public static void skipItems(DexReader buf, int items) {
        for (int i = 0; i < items; ++i) {
            buf.skipUleb128();
            DexBackedEncodedValue.skipFrom(buf);
        }
    }

    @Override
    public final BridgeEntryReader getElements() {
        return new BridgeEntryReader(this, host.getDataBuffer(), count, index);
    }
}

/*
 * Reads a BridgeEntry's elements from the dex buffer, decoding each one as a
 * DexBackedAnnotationElement against the entry's host.
 */
package app.bridge;

import org.jf.dexlib2.dexbacked.DexBackedAnnotationElement;
import org.jf.dexlib2.dexbacked.DexBuffer;
import org.jf.dexlib2.dexbacked.DexReader;
import org.jf.dexlib2.dexbacked.util.VariableSizeSet;

/** The elements of a BridgeEntry: size (name, value) pairs read from offset in the dex data buffer. */
public final class BridgeEntryReader extends VariableSizeSet<DexBackedAnnotationElement> {
    private final BridgeEntry entry;

    public BridgeEntryReader(BridgeEntry entry, DexBuffer buffer, int offset, int size) {
        super(buffer, offset, size);
        this.entry = entry;
    }

    @Override
    protected DexBackedAnnotationElement readNextItem(DexReader reader, int index) {
        // Each read consumes that element's bytes from the shared reader, so the next item starts
        // right after it; index is not needed.
        return new DexBackedAnnotationElement(entry.host, reader);
    }
}

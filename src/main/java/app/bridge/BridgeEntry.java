package app.bridge;

/**
 * An entry read from a buffer; reader() hands out a BridgeEntryReader over host.b positioned by
 * count and index.
 */
public final class BridgeEntry extends w9.a_2 {
    /** Name of this entry. */
    public final String name;
    public final int index;
    public final int count;
    /** Parent host object. */
    public final x9.h_2 host;

    /**
     * Reads the entry from the given buffer.
     */
    public BridgeEntry(x9.h_2 host, z0.j_2 buf) {
        this.host = host;
        name = (String) host.r.get(buf.p());
        index = buf.p();
        // count is taken only after name and index have been read, so the order of these reads
        // matters.
        count = buf.d;
        // Consumes index items so the buffer ends up past this entry.
        skipItems(buf, index);
    }

    /**
     * Advances buf past items entries, each costing two reads; zero or a negative count reads
     * nothing.
     */
    public static void skipItems(z0.j_2 buf, int items) {
        for (int i = 0; i < items; ++i) {
            buf.t();
            u5.h_2.W(buf);
        }
    }

    @Override
    public final BridgeEntryReader b() {
        return new BridgeEntryReader(this, host.b, count, index);
    }
}

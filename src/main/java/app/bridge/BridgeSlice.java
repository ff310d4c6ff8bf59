package app.bridge;

public final class BridgeSlice extends w9.b_2 {
    public final int count;
    public final int flags;
    /** Parent host object. */
    public final x9.h_2 host;


    /**
     * Reads the slice from the given buffer.
     */
    public BridgeSlice(x9.h_2 host, z0.j_2 buf) {
        this.host = host;
        this.count = buf.p();
        // flags is taken after count is read but before the items are consumed.
        this.flags = buf.d;
        // Consumes count items so the buffer is left past this slice.
        for (int i = 0; i < count; ++i) {
            u5.h_2.W(buf);
        }
    }

    @Override
    public final BridgeSliceReader b() {
        return new BridgeSliceReader(this, host.b, flags, count);
    }
}

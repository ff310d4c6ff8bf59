/*
 * Turns a frame header into one fixed-width line. Writer calls it with inbound false, and only
 * when FINE logging is on, so its lines start with >>.
 */
package app.http2;

/** Formats one frame header for the FINE frame log. */
public final class FrameLog {
    private static final String[] TYPES = {"DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS",
            "PUSH_PROMISE", "PING", "GOAWAY", "WINDOW_UPDATE", "CONTINUATION"};

    /** For example "<< 0x00000003    16 CONTINUATION  0x04". */
    public static String format(int streamId, int length, int type, int flags, boolean inbound) {
        // Types past CONTINUATION (9) print as hex, e.g. 10 becomes 0x0a.
        String name = type < TYPES.length ? TYPES[type] : String.format("0x%02x", type);
        return String.format("%s 0x%08x %5d %-13s 0x%02x", inbound ? "<<" : ">>", streamId, length, name, flags);
    }
}

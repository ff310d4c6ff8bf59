// Stand-in for OkHttp's Util.readMedium: reads a 3-byte big-endian unsigned value.
package app.util;

import app.io.BufferedSource;
import java.io.IOException;

public final class IoUtils {
    public static int readMedium(BufferedSource source) throws IOException {
        return (source.readByte() & 255) << 16 | (source.readByte() & 255) << 8 | source.readByte() & 255;
    }
}

// Stand-in for okio's BufferedSource: a Source that also reads whole values.
package app.io;

import java.io.IOException;

public interface BufferedSource extends Source {
    void skip(long byteCount) throws IOException;

    byte readByte() throws IOException;

    /** A big-endian 4-byte value. */
    int readInt() throws IOException;
}

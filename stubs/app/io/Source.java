// Stand-in for okio's Source: a stream of bytes read into a Buffer.
package app.io;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    /** Moves at most byteCount bytes into sink; -1 at the end of the stream. */
    long read(Buffer sink, long byteCount) throws IOException;

    Timeout timeout();
}

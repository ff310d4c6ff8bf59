// Stand-in for okio's Sink: a receiver of bytes taken from a Buffer.
package app.io;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    /** Moves byteCount bytes from the head of source to this sink. */
    void write(Buffer source, long byteCount) throws IOException;

    Timeout timeout();
}

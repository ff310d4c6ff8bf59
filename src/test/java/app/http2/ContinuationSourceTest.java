/*
 * Tests ContinuationSource, which reads an HTTP/2 header block that may continue over CONTINUATION
 * frames. headers builds a source positioned inside a HEADERS frame on stream 3. frame writes a
 * raw frame header, a 24-bit length, type, flags and 32-bit stream id, followed by the payload.
 */
package app.http2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.io.Buffer;
import java.io.IOException;
import org.junit.Test;

public class ContinuationSourceTest {
    // The rest of a HEADERS frame on stream 3 (flags 0, one padding byte), then `next` as read from the wire.
    private static ContinuationSource headers(Buffer next) {
        // Two header-block bytes, then the one padding byte the source must skip before it reads
        // the next frame.
        Buffer wire = new Buffer().write("ab".getBytes()).writeByte('P');
        wire.write(next, next.size);
        ContinuationSource source = new ContinuationSource(wire);
        source.length = source.bytesLeft = 2;
        source.padding = 1;
        source.streamId = 3;
        return source;
    }

    private static Buffer frame(int type, int flags, int streamId, String payload) {
        return new Buffer().writeMedium(payload.length()).writeByte(type).writeByte(flags).writeInt(streamId)
                .write(payload.getBytes());
    }

    @Test
    public void readsTheBlockAcrossContinuationFramesUntilEndHeaders() throws IOException {
        // The first CONTINUATION is empty and lacks END_HEADERS (flag 4), so it is passed over.
        // The second carries cde with flag 4 and ends the block, after which read returns -1.
        ContinuationSource source = headers(frame(9, 0, 3, "").write(frame(9, 4, 3, "cde").readByteArray()));
        Buffer block = new Buffer();
        assertEquals(2, source.read(block, 100));
        assertEquals(3, source.read(block, 100));
        assertEquals(-1, source.read(block, 100));
        assertEquals("abcde", new String(block.readByteArray()));
    }

    @Test
    public void otherFrameTypeOrStreamIsAnError() {
        // A DATA frame, or a CONTINUATION for stream 5 instead of 3, is rejected once the first
        // read has used up the HEADERS bytes.
        for (Buffer next : new Buffer[] {frame(0, 4, 3, "x"), frame(9, 4, 5, "x")}) {
            ContinuationSource source = headers(next);
            Buffer block = new Buffer();
            source.read(block, 100);
            assertThrows(IOException.class, () -> source.read(block, 100));
        }
    }
}

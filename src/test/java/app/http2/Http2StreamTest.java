/*
 * Tests a Stream's sink and Http2StreamTask against a Connection that writes into an in-memory
 * buffer; nextFrame decodes each written frame header back into text.
 */
package app.http2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.io.Buffer;
import app.proxy.AppProxyHelper;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class Http2StreamTest {
    private final Buffer out = new Buffer();
    private final Connection connection = new Connection(out, new AppProxyHelper());

    // One frame from out as "length type flags stream", plus the error code of an RST_STREAM.
    private String nextFrame() throws Exception {
        // The 24-bit length is read big-endian over three bytes. The payload is skipped, except
        // for RST_STREAM (type 3), whose 4-byte error code is appended.
        int length = (out.readByte() & 255) << 16 | (out.readByte() & 255) << 8 | out.readByte() & 255;
        int type = out.readByte();
        String frame = length + " " + type + " " + out.readByte() + " " + out.readInt();
        if (type == 3) return frame + " " + out.readInt();
        out.skip(length);
        return frame;
    }

    @Test
    public void sinkWritesWithinTheWindowAndEndsTheStreamOnClose() throws Exception {
        // With a write window of 20000, the 30000 bytes leave as one frame of 16384, the HTTP/2
        // default maximum frame size, plus one of 3616. The other 10000 stay buffered.
        Stream stream = new Stream(connection, 3, false, 20000);
        stream.sink.write(new Buffer().write(new byte[30000]), 30000);
        assertEquals("16384 0 0 3", nextFrame());
        assertEquals("3616 0 0 3", nextFrame());
        assertEquals(0, out.size);
        assertEquals(10000, stream.sink.buffer.size);

        // Adding 10000 to the window lets close flush the rest with END_STREAM (flag 1) and remove
        // the stream; a second close writes nothing.
        stream.addWriteLimit(10000);
        stream.sink.close();
        assertEquals("10000 0 1 3", nextFrame());
        assertFalse(connection.streams.containsKey(3));
        stream.sink.close();
        assertEquals(0, out.size);
    }

    @Test
    public void streamTaskKinds() throws Exception {
        connection.pendingStreamIds.addAll(Arrays.asList(3, 5, 7));
        // drop writes nothing and returns -1. reset and refuse each send RST_STREAM, with codes 7
        // and 8 on the wire. Ids 3 and 7 leave the pending set while 5 stays.
        assertEquals(-1, new Http2StreamTask("drop", connection, 3, ErrorCode.CANCEL, 0).run());
        assertEquals(0, out.size);
        new Http2StreamTask("reset", connection, 5, ErrorCode.REFUSED_STREAM, 1).run();
        assertEquals("4 3 0 5 7", nextFrame());
        new Http2StreamTask("refuse", connection, 7, Collections.emptyList(), 2).run();
        assertEquals("4 3 0 7 8", nextFrame());
        assertEquals(Collections.singleton(5), connection.pendingStreamIds);
    }
}

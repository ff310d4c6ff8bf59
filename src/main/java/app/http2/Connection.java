/*
 * Sends DATA and RST_STREAM frames for HTTP/2 streams onto one Sink. writeData splits payloads
 * into frame-sized pieces and passes them to Writer, whose monitor keeps each frame's header and
 * payload together around its shared header buffer. Any I/O error goes to failConnection, which
 * resets every open stream and closes the writer. After that, later frames and flushes throw.
 */
package app.http2;

import app.io.Buffer;
import app.io.Sink;
import app.proxy.AppProxyHelper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/** The sending side of one HTTP/2 connection; its monitor guards streams and pendingStreamIds. */
public final class Connection {
    /** Largest DATA payload of one frame (the default SETTINGS_MAX_FRAME_SIZE). */
    public static final int MAX_FRAME_SIZE = 16384;

    public final Writer writer;
    public final AppProxyHelper proxyHelper;
    /** Ids of pushed streams whose requests are still pending. */
    public final Set<Integer> pendingStreamIds = new LinkedHashSet<>();
    /**
     * Stream adds itself here on construction and closeIfDone removes it, both under this
     * Connection's monitor.
     */
    public final Map<Integer, Stream> streams = new HashMap<>();

    public Connection(Sink sink, AppProxyHelper proxyHelper) {
        this.writer = new Writer(sink);
        this.proxyHelper = proxyHelper;
    }

    /**
     * Sends byteCount bytes from buffer as DATA frames of at most MAX_FRAME_SIZE bytes; the last
     * one carries END_STREAM when outFinished. A zero count sends one empty frame.
     */
    public void writeData(int streamId, boolean outFinished, Buffer buffer, long byteCount) {
        try {
            do {
                // Example: 40000 bytes with outFinished go out as 16384, 16384 and 7232, and only
                // the last carries END_STREAM. The do-while lets a zero count still send one
                // frame, so END_STREAM can go out alone.
                int n = (int) Math.min(byteCount, MAX_FRAME_SIZE);
                byteCount -= n;
                writer.data(streamId, outFinished && byteCount == 0, buffer, n);
            } while (byteCount > 0);
        } catch (IOException e) {
            failConnection(e);
        }
    }

    public void flush() {
        try {
            writer.flush();
        } catch (IOException e) {
            failConnection(e);
        }
    }

    /** Gives up the connection after an I/O failure: every open stream is reset and the sink closed. */
    public void failConnection(IOException e) {
        List<Stream> open;
        // The map is copied and cleared under the lock, and streams are reset only after it is
        // released, so no Stream monitor is taken while this one is held.
        synchronized (this) {
            open = new ArrayList<>(streams.values());
            streams.clear();
        }
        for (Stream stream : open) stream.reset(ErrorCode.PROTOCOL_ERROR);
        writer.close();
    }

    /** Writes frames in the HTTP/2 wire format: a 9-byte header (length, type, flags, stream id), then the payload. */
    public static final class Writer {
        private final Sink sink;
        private final Buffer header = new Buffer();
        private boolean closed;

        Writer(Sink sink) {
            this.sink = sink;
        }

        private void frameHeader(int streamId, int length, int type, int flags) throws IOException {
            if (closed) throw new IOException("closed");
            Logger logger = FrameReader.LOG.logger();
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(FrameLog.format(streamId, length, type, flags, false));
            }
            // Example: 7232 DATA bytes with END_STREAM on stream 3 give the header 00 1C 40, 00,
            // 01, 00 00 00 03. The top stream-id bit is reserved and is masked off.
            header.writeMedium(length).writeByte(type).writeByte(flags).writeInt(streamId & 0x7FFFFFFF);
        }

        synchronized void data(int streamId, boolean endStream, Buffer source, int byteCount) throws IOException {
            frameHeader(streamId, byteCount, 0, endStream ? 1 : 0);
            sink.write(header, header.size);
            if (byteCount > 0) sink.write(source, byteCount);
        }

        /** RST_STREAM: type 3, a 4-byte payload holding the error code. */
        public synchronized void resetStream(int streamId, ErrorCode errorCode) throws IOException {
            frameHeader(streamId, 4, 3, 0);
            header.writeInt(errorCode.httpCode);
            sink.write(header, header.size);
            // A reset is flushed at once, while DATA waits for an explicit flush.
            sink.flush();
        }

        public synchronized void flush() throws IOException {
            if (closed) throw new IOException("closed");
            sink.flush();
        }

        synchronized void close() {
            // closed is set before the sink is closed, so later frames throw even if closing
            // fails.
            closed = true;
            try {
                sink.close();
            } catch (IOException ignored) {
                // already failing
            }
        }
    }
}

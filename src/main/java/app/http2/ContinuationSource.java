/*
 * Reads the payload of an HTTP/2 header block that spans several frames, as a Source over a shared
 * BufferedSource. The public fields describe the frame being consumed. read hands out at most
 * bytesLeft bytes. When they run out, it skips the padding and stops if the END_HEADERS flag (0x4)
 * was set. Otherwise it parses the next 9-byte frame header, which must be a CONTINUATION frame
 * (type 9) on the same stream. timeout delegates to the shared source, and close leaves that
 * source open.
 */
package app.http2;

import app.checks.Checks;
import app.io.Buffer;
import app.io.BufferedSource;
import app.io.Source;
import app.io.Timeout;
import app.util.IoUtils;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 专门用于处理 HTTP/2 中“延续帧”（CONTINUATION）的辅助数据源。
 * <p>
 * 当前帧读完后，自动读取下一个延续帧的帧头并继续读取其数据。
 */
public final class ContinuationSource implements Source {
    public final BufferedSource source;
    public int length;
    public int flags;
    public int padding;
    public int streamId;
    public int bytesLeft;

    public ContinuationSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            Checks.checkParameterNotNull(sink, "sink");
            for (;;) {
                while (bytesLeft == 0) {
                    source.skip(padding);
                    padding = 0;
                    if ((flags & 4) != 0) return -1;
                    int previousStreamId = streamId;
                    length = bytesLeft = IoUtils.readMedium(source);
                    int type = source.readByte() & 255;
                    flags = source.readByte() & 255;
                    if (FrameReader.LOG.logger().isLoggable(Level.FINE)) {
                        Logger logger = FrameReader.LOG.logger();
                        logger.fine(FrameLog.format(streamId, length, type, flags, true));
                    }
                    // HTTP/2 reserves the top bit of the 32-bit stream field, so it is masked off
                    // before the comparison below.
                    streamId = source.readInt() & 0x7FFFFFFF;
                    if (type != 9) {
                        throw new IOException(type + " != TYPE_CONTINUATION");
                    }
                    if (streamId != previousStreamId) {
                        throw new IOException("TYPE_CONTINUATION streamId changed");
                    }
                }
                // Capping at bytesLeft keeps one call inside the current frame. With 10 bytes left
                // and byteCount 8192, at most 10 are read, and the next call parses a new header.
                long toRead = source.read(sink, Math.min(byteCount, bytesLeft));
                if (toRead == -1) return -1;
                bytesLeft -= (int) toRead;
                return toRead;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() {
        // no-op
    }

    // 在方法未声明受检异常的情况下原样抛出 IOException
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

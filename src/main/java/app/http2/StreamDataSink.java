/*
 * Buffers outgoing bytes for one Stream and sends them through the stream's Connection in chunks
 * that fit the stream's send window. write, flush and close all go through emitFrame, which
 * reserves window space under the Stream's lock and then calls writeData outside that lock. close
 * does nothing if the sink is already closed. Otherwise it sends what is buffered with the
 * end-of-stream flag, or sends an empty end-of-stream frame when nothing is buffered and the
 * stream has no error. It then flushes the connection and asks the stream to close if it is done.
 */
package app.http2;

import app.checks.Checks;
import app.io.Buffer;
import app.io.Sink;
import app.io.Timeout;

/**
 * 用于逐块缓冲并写入 HTTP/2 流数据的汇入器。
 * <p>
 * 数据先写入缓冲区，累计达到 16384 字节或调用 flush/close 时按发送窗口写出。
 */
public final class StreamDataSink implements Sink {
    public final Stream stream;
    public final boolean finished;
    public boolean closed;
    public final Buffer buffer;

    /**
     * @param finished 为 true 时写入数据不再等待发送窗口。
     */
    public StreamDataSink(Stream stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
        this.buffer = new Buffer();
    }

    /**
     * 将缓冲区中累计的数据按窗口/分块策略写入底层流，并根据 {@code last} 指示是否发送 FIN 帧。
     */
    public void emitFrame(boolean last) {
        long payloadSize;
        boolean donateFinishedFlag;
        synchronized (this.stream) {
            stream.writeTimeout.enter();
            try {
                while (stream.writtenBytes >= stream.writeLimit
                        && !finished
                        && !closed
                        && stream.errorCode() == null) {
                    stream.waitForIo();
                }
            } finally {
                stream.writeTimeout.exit();
            }

            stream.ensureWritable();
            // Only what the window allows is sent. With writeLimit 65535, writtenBytes 60000 and
            // 16384 bytes buffered, the payload is 5535 bytes and the rest waits for later calls.
            payloadSize = Math.min(stream.writeLimit - stream.writtenBytes, buffer.size);
            stream.writtenBytes += payloadSize;
            // The end-of-stream flag goes only on the chunk that empties the buffer. With 5535 of
            // 16384 bytes sent, it stays false even when last is true.
            donateFinishedFlag = last && payloadSize == buffer.size;
        }

        stream.writeTimeout.enter();
        try {
            stream.connection.writeData(stream.id, donateFinishedFlag, buffer, payloadSize);
        } finally {
            stream.writeTimeout.exit();
        }
    }

    @Override
    public void write(Buffer source, long byteCount) {
        Checks.checkParameterNotNull(source, "source");
        buffer.write(source, byteCount);

        // Full 16384-byte chunks are sent eagerly, while a smaller remainder waits for flush or
        // close.
        while (buffer.size >= 16384L) {
            emitFrame(false);
        }
    }

    @Override
    public void flush() {
        Stream s = this.stream;
        synchronized (s) {
            stream.ensureWritable();
        }
        while (buffer.size > 0L) {
            emitFrame(false);
            stream.connection.flush();
        }
    }

    @Override
    public Timeout timeout() {
        return stream.writeTimeout;
    }

    @Override
    public void close() {
        Stream s = this.stream;
        boolean noError;
        synchronized (s) {
            if (closed) return;
            noError = stream.errorCode() == null;
        }

        if (!stream.sink.finished) {
            if (buffer.size > 0L) {
                while (buffer.size > 0L) {
                    emitFrame(true);
                }
            } else if (noError) {
                stream.connection.writeData(stream.id, true, null, 0L);
            }
        }

        synchronized (this.stream) {
            closed = true;
        }
        stream.connection.flush();
        stream.closeIfDone();
    }
}

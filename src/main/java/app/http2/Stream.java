/*
 * Tracks what one HTTP/2 stream may still send. A writer compares writtenBytes with writeLimit and
 * calls waitForIo while the window is full, and addWriteLimit or reset wakes it with notifyAll.
 * The stream enters its connection's map when constructed and leaves it through closeIfDone once
 * its sink is closed.
 */
package app.http2;

import app.io.Timeout;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;

/** The sending side of one HTTP/2 stream; its monitor guards the send window and the error code. */
public final class Stream {
    public final Connection connection;
    public final int id;
    public final StreamDataSink sink;
    /** Bounds how long a writer waits for send window. */
    public final Timeout writeTimeout = new Timeout();
    /** Bytes sent, and the end of the peer's send window: writes wait while writtenBytes >= writeLimit. */
    public long writtenBytes;
    public long writeLimit;
    private ErrorCode errorCode;

    /** outFinished: the stream's outbound side has already ended (no DATA will follow). */
    public Stream(Connection connection, int id, boolean outFinished, long writeLimit) {
        this.connection = connection;
        this.id = id;
        this.writeLimit = writeLimit;
        this.sink = new StreamDataSink(this, outFinished);
        // From here failConnection can see the stream, so a connection failure resets it even
        // before it sends anything.
        synchronized (connection) {
            connection.streams.put(id, this);
        }
    }

    public synchronized ErrorCode errorCode() {
        return errorCode;
    }

    /** WINDOW_UPDATE: the peer allows delta more bytes. */
    public synchronized void addWriteLimit(long delta) {
        writeLimit += delta;
        notifyAll();
    }

    /** The stream is reset (RST_STREAM received, connection failed or write timed out); waiting writers wake. */
    public synchronized void reset(ErrorCode code) {
        // Only the first code is kept. A CANCEL after PROTOCOL_ERROR still wakes waiters but
        // leaves PROTOCOL_ERROR in place.
        if (errorCode == null) errorCode = code;
        notifyAll();
    }

    /** Waits for a window update or reset; once writeTimeout's deadline has passed the stream is cancelled. */
    public synchronized void waitForIo() {
        long left = writeTimeout.remainingMillis();
        // A negative remainder means the deadline has passed, so the stream is cancelled instead
        // of waiting. A remainder of 0 makes wait(0) wait until notified, with no time limit.
        if (left < 0) {
            reset(ErrorCode.CANCEL);
            return;
        }
        try {
            wait(left);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before throwing so callers up the stack still see it.
            Thread.currentThread().interrupt();
            throw new UncheckedIOException(new InterruptedIOException());
        }
    }

    /** Throws if no more data may be sent: the sink is closed or finished, or the stream was reset. */
    public synchronized void ensureWritable() {
        // Checked in the order closed, finished, reset, so a closed stream that was also reset
        // reports closed.
        String why = sink.closed ? "stream closed" : sink.finished ? "stream finished"
                : errorCode != null ? "stream was reset: " + errorCode : null;
        if (why != null) throw new UncheckedIOException(new IOException(why));
    }

    /** Once the sink is closed, the connection forgets the stream. */
    public void closeIfDone() {
        boolean done;
        synchronized (this) {
            done = sink.closed;
        }
        if (done) {
            synchronized (connection) {
                connection.streams.remove(id);
            }
        }
    }
}

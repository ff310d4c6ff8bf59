/*
 * Runs one queued action on a single stream of a Connection, selected by kind. Kind 1 writes
 * RST_STREAM with the ErrorCode in payload. Kind 0 only drops the stream id from
 * connection.pendingStreamIds. Any other value writes RST_STREAM with CANCEL and then drops the
 * id. Every branch returns -1L, and pendingStreamIds is changed only while holding the
 * Connection's monitor.
 */
package app.http2;

import app.checks.Checks;
import app.proxy.AppProxyHelper;
import app.tasks.Task;
import java.io.IOException;
import java.util.List;

/**
 * 针对单个 HTTP/2 流的任务：按 {@code kind} 移除流记录、发送 RST_STREAM，或以 CANCEL 重置流并移除记录。
 */
public final class Http2StreamTask extends Task {
    public final Connection connection;
    public final int streamId;
    public final Object payload;
    public final int kind;

    public Http2StreamTask(String name, Connection connection, int streamId, Object payload, int kind) {
        super(name, true);
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.payload = payload;
    }

    @Override
    public long run() {
        switch (kind) {
            case 1:
                return sendRstStream();
            case 0:
                removeStream();
                return -1L;
            default:
                return sendGoAway();
        }
    }

    private long sendRstStream() {
        Connection conn = connection;
        try {
            ErrorCode statusCode = (ErrorCode) payload;
            Checks.checkParameterNotNull(statusCode, "statusCode");
            conn.writer.resetStream(streamId, statusCode);
        } catch (IOException e) {
            // A failed RST_STREAM write is handed to failConnection instead of being thrown out of
            // run.
            conn.failConnection(e);
        }
        return -1L;
    }

    private long sendGoAway() {
        Connection conn = connection;
        List requestHeaders = (List) payload;
        // getClass() throws NullPointerException when proxyHelper is null, so the task fails
        // before writing anything.
        conn.proxyHelper.getClass();
        Checks.checkParameterNotNull(requestHeaders, "requestHeaders");
        try {
            connection.writer.resetStream(streamId, ErrorCode.CANCEL);
            // The removal sits after the write inside the try. An IOException from resetStream is
            // therefore swallowed and leaves the id in pendingStreamIds.
            synchronized (connection) {
                connection.pendingStreamIds.remove(streamId);
            }
        } catch (IOException ignore) {
            // 写入失败时忽略
        }
        return -1L;
    }

    private void removeStream() {
        AppProxyHelper proxy = connection.proxyHelper;
        ErrorCode errorCode = (ErrorCode) payload;
        proxy.getClass();
        Checks.checkParameterNotNull(errorCode, "errorCode");
        synchronized (connection) {
            connection.pendingStreamIds.remove(streamId);
        }
    }
}

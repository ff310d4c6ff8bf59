/*
 * Keeps one logger named app.http2.Http2, shared through LOG; Writer checks its FINE level before
 * formatting any frame header.
 */
package app.http2;

import java.util.logging.Logger;

/** The HTTP/2 frame reader's shared part: LOG, the frame logger that readers and the writer use. */
public final class FrameReader {
    public static final Log LOG = new Log();

    public static final class Log {
        private final Logger logger = Logger.getLogger("app.http2.Http2");

        public Logger logger() {
            return logger;
        }
    }
}

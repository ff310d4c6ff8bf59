package app.http2;

/**
 * Observer of streams the server pushes. It declares no callbacks: pushed streams are refused, and
 * Http2StreamTask does that inline.
 */
public interface StreamListener {
}

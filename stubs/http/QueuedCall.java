// Stand-in for the callback Retrofit queues on a call's delegate: call is the call it delivers for.
package http;

public class QueuedCall {
    public final HttpCall call;

    public QueuedCall(HttpCall call) {
        this.call = call;
    }
}

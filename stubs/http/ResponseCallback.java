// Stand-in for Retrofit's Callback: exactly one of the two is called for each call.
package http;

public interface ResponseCallback {
    void onResponse(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, Throwable t);
}

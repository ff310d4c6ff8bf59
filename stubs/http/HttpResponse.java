// Stand-in for Retrofit's Response: an HTTP status code and the converted body.
package http;

public class HttpResponse {
    public final int code;
    public final Object body;

    public HttpResponse(int code, Object body) {
        this.code = code;
        this.body = body;
    }
}

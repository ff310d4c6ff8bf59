/*
 * Fetches a URL's body as a string through a libbox HTTP client that each instance creates with
 * modern TLS enabled. Each fetch builds a new request that carries the shared lazy user agent.
 * close releases the client that fetch depends on, so close comes last.
 */
package app.service;

import io.nekohasekai.libbox.HTTPClient;
import io.nekohasekai.libbox.HTTPRequest;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.StringBox;

import java.io.Closeable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HttpFetcher implements Closeable {
    public static final Lazy USER_AGENT;
    public final HTTPClient client;
    
    static {
        USER_AGENT = LazyKt.lazy(ConstantLambda.USER_AGENT_PROVIDER);
    }
    
    public HttpFetcher() {
        HTTPClient httpClient = Libbox.newHTTPClient();
        this.client = httpClient;
        httpClient.modernTLS();
    }
    
    public final String fetch(String url) {
        common.Util.checkNotNullParameter(url, "url");
        String content;
        HTTPRequest request = this.client.newRequest();
        request.setUserAgent((String) USER_AGENT.getValue());
        request.setURL(url);
        StringBox stringBox = request.execute().getContent();
        // A response with no content box yields an empty string instead of null.
        if (stringBox == null) {
            content = "";
        } else {
            common.Util.checkNotNullValue(content = stringBox.getValue(), "getValue(...)");
        }
        return content;
    }
    
    @Override
    public final void close() {
        this.client.close();
    }
}

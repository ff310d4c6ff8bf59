// Stand-in for the VPN engine's (libbox) HTTP request: a GET of the URL with the user agent, through java.net.
package io.nekohasekai.libbox;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HTTPRequest {
    private final HTTPClient client;
    private String userAgent;
    private String url;

    HTTPRequest(HTTPClient client) {
        this.client = client;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setURL(String url) {
        this.url = url;
    }

    // A failed request or an error status (HttpURLConnection throws for 4xx/5xx) raises an unchecked exception.
    public HTTPResponse execute() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (client.modernTLS && connection instanceof HttpsURLConnection) {
                SSLContext context = SSLContext.getInstance("TLSv1.3");
                context.init(null, null, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new HTTPResponse(new StringBox(new String(body.toByteArray(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

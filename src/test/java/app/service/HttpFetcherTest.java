/*
 * Checks HttpFetcher against a loopback HTTP server. The fetcher must send the app's User-Agent,
 * return the response body as a string, and return an empty string for a response with no body.
 * The default locale is set to US for the test because the agent includes the language tag, and it
 * is restored afterwards.
 */
package app.service;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import io.nekohasekai.libbox.Libbox;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import org.junit.Test;

public class HttpFetcherTest {
    @Test
    public void fetchSendsTheAppUserAgentAndReturnsTheBody() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        String[] agent = new String[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            agent[0] = exchange.getRequestHeaders().getFirst("User-Agent");
            byte[] body = exchange.getRequestURI().getPath().equals("/empty") ? new byte[0]
                    : "{\"outbounds\":[]}".getBytes(StandardCharsets.UTF_8);
            // For this server a length of -1 means no body, while 0 would mean a chunked body of
            // unknown length.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // try-with-resources closes the fetcher, and finally stops the server and restores the
        // locale even when an assertion fails.
        try (HttpFetcher fetcher = new HttpFetcher()) {
            assertEquals("{\"outbounds\":[]}", fetcher.fetch(base + "/sub"));
            // The language part comes from the default locale, which setDefault above makes en_US.
            assertEquals("V2BOARD/2.1.6 (1; v2board " + Libbox.version() + "; language en_US)", agent[0]);
            assertEquals("", fetcher.fetch(base + "/empty"));
        } finally {
            server.stop(0);
            Locale.setDefault(locale);
        }
    }
}

/*
 * Checks the main screen's web clients and the in-app browser. It covers progress bar timing,
 * which links open elsewhere, how payment links are handed out, and the file chooser result
 * reaching the page callback. Requests are dynamic proxies that answer only getUrl. Client
 * callbacks are called directly instead of loading real pages.
 */
package app.bridge2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.skynet.app.R;
import android.v2board.app.ui.AgentWebActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.lang.reflect.Proxy;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class WebPageClientTest {

    /**
     * The proxy answers getUrl with the parsed URL and every other method with null, so it only
     * serves clients that read just the URL.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebPageClientTest.class.getClassLoader(),
                new Class[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : null);
    }

    @Test
    public void progressShownOnStartAndHiddenAfterFinish() throws Exception {
        Panel panel = new Panel(true);
        panel.activity.webClient.onPageStarted(panel.view, "http://127.0.0.1/", null);
        // Starting a page shows the progress bar at once.
        assertEquals(View.VISIBLE, panel.activity.progressBar.getVisibility());
        panel.activity.webClient.onPageFinished(panel.view, "http://127.0.0.1/");
        Thread.sleep(200);
        Panel.idle();
        // About 200 ms after the page finishes, the bar is still shown, so hiding it is delayed.
        assertEquals(View.VISIBLE, panel.activity.progressBar.getVisibility());
        // Each round sleeps 20 ms of real time and moves the looper clock 5 s. The bar must be
        // gone within 100 rounds.
        for (int i = 0; i < 100 && panel.activity.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        assertEquals(View.GONE, panel.activity.progressBar.getVisibility());
    }

    @Test
    public void panelLinks() {
        // A null prepare result stops startup from launching a consent intent, keeping the
        // started-activity queue empty for the checks below.
        ShadowVpnService.setPrepareResult(null);
        Panel panel = new Panel(true);
        WebViewClient client = shadowOf(panel.view).getWebViewClient();
        // The two chat-widget hosts are handled, but no activity is started for them.
        assertTrue(client.shouldOverrideUrlLoading(panel.view, request("https://www.tawk.to/chat/1")));
        assertTrue(client.shouldOverrideUrlLoading(panel.view, request("https://chatra.com/x")));
        assertNull(shadowOf(panel.app).getNextStartedActivity());
        // Any other web link is handled by starting an activity with that URL as its data.
        assertTrue(client.shouldOverrideUrlLoading(panel.view, request("https://site.test/a")));
        assertEquals("https://site.test/a", shadowOf(panel.app).getNextStartedActivity().getDataString());
        // about:blank is not overridden, so it loads in the view itself.
        assertFalse(client.shouldOverrideUrlLoading(panel.view, request("about:blank")));
    }

    @Test
    public void inAppBrowserHandsPaymentsOut() {
        // The browser loads the URL given in its url extra.
        Activity browser = Robolectric.buildActivity(AgentWebActivity.class,
                new Intent().putExtra("url", "https://shop.test/pay")).setup().get();
        WebView page = (WebView) ((ViewGroup) browser.findViewById(R.id.container)).getChildAt(0);
        assertEquals("https://shop.test/pay", shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        ShadowActivity shadow = shadowOf(browser);

        // A link on that hook host is started as an app-scheme link carrying the original URL in
        // its qrcode parameter.
        client.shouldOverrideUrlLoading(page, request("https://hooks.stripe.com/r/1"));
        assertEquals("alipays://platformapi/startapp?saId=10000007&qrcode=https://hooks.stripe.com/r/1", shadow.getNextStartedActivity().getDataString());
        // Links already on that scheme are started unchanged.
        client.shouldOverrideUrlLoading(page, request("alipays://platformapi/startapp?x=1"));
        assertEquals("alipays://platformapi/startapp?x=1", shadow.getNextStartedActivity().getDataString());
        // Ordinary links stay in the page and start nothing.
        client.shouldOverrideUrlLoading(page, request("https://shop.test/next"));
        assertNull(shadow.getNextStartedActivity());

        // The close button finishes the browser.
        browser.findViewById(R.id.close).performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void fileChooserAnswersThePage() {
        Panel panel = new Panel(true);
        // A one-element array lets the lambda store the value the chooser hands back.
        Uri[][] picked = {null};
        // With null chooser params, the screen still starts a GET_CONTENT request for a result.
        shadowOf(panel.view).getWebChromeClient().onShowFileChooser(panel.view, value -> picked[0] = value, null);
        ShadowActivity.IntentForResult request = shadowOf(panel.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        Uri file = Uri.parse("content://files/1");
        shadowOf(panel.activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(file));
        // An OK result with data reaches the page callback as a one-element Uri array.
        assertEquals(file, picked[0][0]);
    }
}

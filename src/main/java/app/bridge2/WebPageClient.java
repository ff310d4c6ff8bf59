/*
 * WebView client shared by two screens and chosen by kind: kind 0 serves the AgentWeb activity,
 * any other kind the main activity, and host must be of that type. Kind 0 logs when a page
 * finishes and sends URLs that match a few listed strings to external apps. The other kind shows
 * the progress bar when a page starts, launches a PageFinishedTask coroutine when it finishes, and
 * opens http and https links outside the app while swallowing two listed hosts. Each path ends in
 * the base client's matching method unless it returns true first.
 */
package app.bridge2;

import agentweb.AgentWebViewClient;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.v2board.app.ui.AgentWebActivity;
import android.v2board.app.ui.MainActivity;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import async.BaseJob;
import async.EagerJob;
import async.LazyJob;

import java.util.regex.Pattern;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import runtime.RuntimeHelpers;

public final class WebPageClient extends AgentWebViewClient {

    /**
     * An AgentWebActivity for kind 0 and a MainActivity otherwise; the casts in each branch throw
     * ClassCastException on a mismatch.
     */
    public final AppCompatActivity host;
    public final int kind;

    public WebPageClient(AppCompatActivity host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        switch (kind) {
            case 0:
                if (webView != null) {
                    // Only logs; the page itself is left as loaded before the base client is told
                    // it finished.
                    Log.i("test", "JS HIDE");
                }
                super.onPageFinished(webView, str);
                return;
            default:
                // Builds and starts the page-finished coroutine by hand: an IO dispatcher is
                // requested, merged into a new context, and given a job to run in.
                CoroutineContext requestedContext = Dispatchers.getIO();
                // The task gets host cast to MainActivity, which throws if host is some other
                // type.
                PageFinishedTask task = new PageFinishedTask((MainActivity) host, null);
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // The mask is the constant 2: 2 & 1 is 0, so the IO dispatcher stays requested,
                // and 2 & 2 is 2, so start becomes 1.
                if ((2 & 1) != 0) {
                    requestedContext = emptyContext;
                }
                int start;
                if ((2 & 2) != 0) {
                    start = 1;
                } else {
                    start = 0;
                }
                // Merges the requested dispatcher into an otherwise empty context.
                CoroutineContext coroutineContext = RuntimeHelpers.newContext(emptyContext, requestedContext, true);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Falls back to the default dispatcher when the context has no interceptor
                if (coroutineContext != defaultDispatcher && coroutineContext.get(ContinuationInterceptor.Key) == null) {
                    coroutineContext = coroutineContext.plus(defaultDispatcher);
                }
                BaseJob coroutine;
                // With start fixed at 1 this test is false, so an EagerJob runs the task.
                if (start == 2) {
                    coroutine = new LazyJob(coroutineContext, task);
                } else {
                    coroutine = new EagerJob(coroutineContext, true, true);
                }
                coroutine.begin(start, coroutine, task);
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (kind) {
            case 0:
                super.onPageStarted(webView, str, bitmap);
                return;
            default:
                Log.i("AppsConnect_TEST", "onPageStarted");
                // Visibility 0 is View.VISIBLE, so the main activity's progress bar is shown at
                // every page start.
                View view = ((MainActivity) host).progressBar;
                view.setVisibility(0);
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (kind) {
            case 0:
                if (webResourceRequest != null) {
                    String requestUrl = webResourceRequest.getUrl().toString();
                    // Each test reads the URL afresh; a URL that starts with or contains the first
                    // string skips the later checks and goes straight to the direct launch further
                    // down.
                    if (!StringsKt.startsWith(requestUrl, "alipay", false)) {
                        String alipayCheckUrl = webResourceRequest.getUrl().toString();
                        if (!StringsKt.contains(alipayCheckUrl, "alipay", false)) {
                            String stripeUrl = webResourceRequest.getUrl().toString();
                            if (!StringsKt.startsWith(stripeUrl, "hooks.stripe.com", false)) {
                                String stripeCheckUrl = webResourceRequest.getUrl().toString();
                                if (!StringsKt.contains(stripeCheckUrl, "hooks.stripe.com", false)) {
                                    String sknetpayUrl = webResourceRequest.getUrl().toString();
                                    if (!StringsKt.startsWith(sknetpayUrl, "checkout.sknetpay.com", false)) {
                                        String sknetpayCheckUrl = webResourceRequest.getUrl().toString();
                                        if (!StringsKt.contains(sknetpayCheckUrl, "checkout.sknetpay.com", false)) {
                                            // None of the listed strings matched, so loading is
                                            // left to the base client.
                                            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                                        }
                                    }
                                }
                            }
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                Uri uri = null;
                                try {
                                    uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + webResourceRequest.getUrl());
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                                intent.addFlags(268435456);
                                intent.setData(uri);
                                ((AgentWebActivity) host).startActivity(intent);
                            } catch (Exception e) {
                                // A failed launch is only printed, and the base client decides as
                                // for any other URL.
                                e.printStackTrace();
                            }
                            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                        }
                    }
                    // A match on the first host opens the URL itself in an external app, and the
                    // WebView does not load it; only a failed launch leaves it to the WebView.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Uri uri = null;
                        try {
                            uri = Uri.parse(webResourceRequest.getUrl().toString());
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        intent.addFlags(268435456);
                        intent.setData(uri);
                        ((AgentWebActivity) host).startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A null request, or a direct launch that threw, leaves loading to the base
                // client.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            default:
                if (webResourceRequest != null) {
                    // String.valueOf turns a null Uri into the text "null" rather than throwing.
                    String url = String.valueOf(webResourceRequest.getUrl());
                    Log.i("AppsConnect_TEST", url);
                    // A URL containing either listed host is swallowed: true is returned, so
                    // nothing is loaded or opened.
                    if (!StringsKt.contains(url, "https://www.tawk.to", false) && !StringsKt.contains(url, "https://chatra.com", false)) {
                        MainActivity mainActivity = (MainActivity) host;
                        Pattern pattern = Pattern.compile("^https?://.*");
                        if (pattern.matcher(url).matches()) {
                            // A matching link opens in an external handler, and returning true
                            // keeps the WebView from loading it.
                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            return true;
                        }
                        // Other schemes fall back to the base client.
                        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}

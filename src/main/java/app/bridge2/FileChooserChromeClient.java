/*
 * Chrome client for the bridge WebView that hands the page's file-picker requests to the main
 * activity. The page's ValueCallback is stored in the activity's filePathCallback field before
 * openFileChooser runs, so the chooser the activity opens can reach it.
 */
package app.bridge2;

import android.v2board.app.ui.MainActivity;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.smallbuer.jsbridge.core.BridgeTiny;
import com.smallbuer.jsbridge.core.BridgeWebView;
import com.smallbuer.jsbridge.core.BridgeWebviewChromeClient;

public final class FileChooserChromeClient extends BridgeWebviewChromeClient {

    public final MainActivity activity;

    public FileChooserChromeClient(BridgeTiny tiny, MainActivity activity, BridgeWebView view) {
        super(view, tiny);
        this.activity = activity;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        MainActivity mainActivity = this.activity;
        mainActivity.filePathCallback = valueCallback;
        MainActivity.openFileChooser(mainActivity);
        // Returning true tells the WebView the request is handled, so it shows no picker of its
        // own and waits for the stored callback.
        return true;
    }
}

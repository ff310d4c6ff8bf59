/*
 * Same file-picker hand-off as the bridge chrome client, but for an AgentWeb chrome client: the
 * page's ValueCallback is stored on the main activity, whose chooser is then opened.
 */
package app.bridge2;

import agentweb.AgentWebChromeClient;
import android.v2board.app.ui.MainActivity;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FileChooserClient extends AgentWebChromeClient {

    public final MainActivity activity;

    public FileChooserClient(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        MainActivity mainActivity = this.activity;
        // Set before openFileChooser is called; a later request overwrites any callback still
        // stored from an earlier one.
        mainActivity.filePathCallback = valueCallback;
        MainActivity.openFileChooser(mainActivity);
        return true;
    }
}

/*
 * Receives responses from the JavaScript bridge and branches on a kind code fixed at construction;
 * only kind 0 acts visibly, by logging the returned string.
 */
package app.bridge2;

import android.util.Log;
import android.v2board.app.ui.MainActivity;

import com.smallbuer.jsbridge.core.OnBridgeCallback;

public final class BridgeCallback implements OnBridgeCallback {

    /**
     * Selects the branch in onCallBack; kinds 1 to 3 and any unlisted value return without doing
     * anything.
     */
    public final int kind;

    public BridgeCallback(int kind) {
        this.kind = kind;
    }

    @Override // com.smallbuer.jsbridge.core.OnBridgeCallback
    public final void onCallBack(String str) {
        switch (kind) {
            case 0: {
                int flags = MainActivity.FLAGS;
                Log.i("App_back_LOG", "callBackButton2:" + str);
                return;
            }
            case 1: {
                int flags = MainActivity.FLAGS;
                return;
            }
            case 2: {
                int flags = MainActivity.FLAGS;
                return;
            }
            case 3: {
                int flags = MainActivity.FLAGS;
                return;
            }
            default:
                return;
        }
    }
}

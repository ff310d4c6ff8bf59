// Stand-in for the JS bridge's (JSBridge-Android) receiver of the page's answer to a native call.
package com.smallbuer.jsbridge.core;

public interface OnBridgeCallback {
    void onCallBack(String data);
}

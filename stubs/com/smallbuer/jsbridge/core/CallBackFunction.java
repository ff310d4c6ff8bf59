// Stand-in for the JS bridge's (JSBridge-Android) answer to a page's call.
package com.smallbuer.jsbridge.core;

public interface CallBackFunction {
    void onCallBack(String data);
}

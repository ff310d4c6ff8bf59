/*
 * Shows the debug layout and hands clicks on its scan button to ClickDispatcher with kind 4.
 */
package android.v2board.app.ui.debug;

import android.os.Bundle;
import android.skynet.app.R;

import app.activity.BaseActivity;
import app.bridge2.ClickDispatcher;

/**
 * The debug tools screen: its scan button opens VPNScanActivity.
 */
public final class DebugActivity extends BaseActivity {
    public static int FLAGS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        findViewById(R.id.scanVPN).setOnClickListener(new ClickDispatcher(this, 4));
    }
}

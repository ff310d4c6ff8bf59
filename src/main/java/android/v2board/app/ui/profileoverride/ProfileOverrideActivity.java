/*
 * Sets up the override screen: a tap on the per-app proxy row goes to ClickDispatcher kind 6, and
 * the service-mode dropdown, seeded from Settings, hands each new mode to ServiceStateLambda kind
 * 6.
 */
package android.v2board.app.ui.profileoverride;

import android.os.Bundle;
import android.skynet.app.R;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import app.activity.BaseActivity;
import app.bridge2.ClickDispatcher;
import app.core.ServiceStateLambda;

import settings.Settings;

/**
 * Overrides how profiles run: the service mode, and the per-app proxy list.
 */
public final class ProfileOverrideActivity extends BaseActivity {
    public static int FLAGS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_override);
        findViewById(R.id.perAppProxy).setOnClickListener(new ClickDispatcher(this, 6));
        AutoCompleteTextView mode = findViewById(R.id.serviceMode);
        mode.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"normal", "vpn"}));
        // The saved mode is set before the watcher is attached, so seeding it is not reported as a
        // change.
        mode.setText(Settings.getServiceMode(), false);
        onTextChanged(mode, new ServiceStateLambda(this, 6));
    }
}

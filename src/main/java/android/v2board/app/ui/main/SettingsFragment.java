/*
 * Inflates the settings page and wires two rows: profile override goes through
 * app.ui.ClickListener with kind 1 and the host activity, and debug starts DebugActivity.
 */
package android.v2board.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.skynet.app.R;
import android.v2board.app.ui.debug.DebugActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.ClickListener;

/**
 * The settings page: profile override (through SettingsAction) and the debug screen.
 */
public final class SettingsFragment extends Fragment {
    public static int instanceCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        root.findViewById(R.id.profileOverride).setOnClickListener(new ClickListener(this, 1, requireActivity()));
        // requireContext is read at click time and throws if the fragment has been detached by
        // then.
        root.findViewById(R.id.debug).setOnClickListener(v -> startActivity(new Intent(requireContext(), DebugActivity.class)));
        return root;
    }
}

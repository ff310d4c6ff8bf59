package android.v2board.app.ui.main;

import android.os.Bundle;
import android.skynet.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.bridge2.ClickDispatcher;

/**
 * The configuration page: its add button opens NewProfileActivity.
 */
public final class ConfigurationFragment extends Fragment {
    public static int FLAGS;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_configuration, container, false);
        root.findViewById(R.id.addProfile).setOnClickListener(new ClickDispatcher(this, 5));
        return root;
    }
}

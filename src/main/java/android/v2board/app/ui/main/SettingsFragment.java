package android.v2board.app.ui.main;

// BORROWED (part B owns it).
public final class SettingsFragment extends androidx.fragment.app.Fragment {
    public static int instanceCount;
}

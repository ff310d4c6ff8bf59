package android.v2board.app.ui.profileoverride;

// BORROWED (part B owns it).
public class ProfileOverrideActivity extends t.p_2 {
    public static int FLAGS;
}

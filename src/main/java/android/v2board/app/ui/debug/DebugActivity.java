package android.v2board.app.ui.debug;

// BORROWED (part B owns it).
public class DebugActivity extends t.p_2 {
    public static int FLAGS;
}

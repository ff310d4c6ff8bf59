package android.v2board.app.ui;

// BORROWED (issue 7 owns it).
public class AgentWebActivity extends t.p_2 {
    public static int FLAGS;
}

package android.v2board.app.ui.profile;

// BORROWED (part B owns it).
public class NewProfileActivity extends t.p_2 {
}

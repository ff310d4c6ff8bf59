package android.v2board.app.ui.debug;

// BORROWED (part B owns it).
public class VPNScanActivity extends t.p_2 {
}

package android.v2board.app.ui.profileoverride;

import java.util.List;
import java.util.Set;

// BORROWED (part B owns it).
public class PerAppProxyActivity extends t.p_2 {
    public List packageEntries;
    public Set selectedPackages;
}

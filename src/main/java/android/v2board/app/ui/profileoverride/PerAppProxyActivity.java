// BORROWED from issue 8 (screens): the members ServiceStateLambda reads.
package android.v2board.app.ui.profileoverride;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.Set;

public class PerAppProxyActivity extends AppCompatActivity {
    public List packageEntries;
    public Set selectedPackages;
}

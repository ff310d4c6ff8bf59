// BORROWED from issue 8 (screens): a LifecycleOwner for ServiceStateLambda.
package android.v2board.app.ui.profileoverride;

import androidx.appcompat.app.AppCompatActivity;

public class ProfileOverrideActivity extends AppCompatActivity {
}

// BORROWED from issue 8 (screens): the views ServiceEventHandler reads.
package app.databinding;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDashboardBinding {
    public View statusContainer;
    public FloatingActionButton fab;
    public View clashModeCard;
    public View systemProxyCard;
}

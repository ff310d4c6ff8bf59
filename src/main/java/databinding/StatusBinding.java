// BORROWED from issue 8 (screens): the views ServiceStateLambda reads.
package databinding;

import android.view.View;

public final class StatusBinding {
    public View fab;
    public View statusText;
}

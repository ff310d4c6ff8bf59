/*
 * A bottom sheet that, when the edge-to-edge flag is on, tells its window in onCreate to stop
 * fitting the system windows.
 */
package app.bridge2;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The chat bottom sheet. With edge-to-edge set, the window draws behind the system bars.
 */
public final class ChatDialog extends BottomSheetDialog {

    private boolean edgeToEdge;

    public ChatDialog(Context context, int theme) {
        super(context, theme);
    }

    public final boolean getEdgeToEdgeEnabled() {
        return edgeToEdge;
    }

    /**
     * The flag is read only in onCreate, which runs when the dialog is first shown, so it must be
     * set before that to take effect.
     */
    public final void setEdgeToEdgeEnabled(boolean enabled) {
        edgeToEdge = enabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow can be null, which skips the edge-to-edge change.
        if (window != null && edgeToEdge) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
    }
}

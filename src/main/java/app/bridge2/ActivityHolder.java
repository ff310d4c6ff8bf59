/*
 * Keeps a reference to the main activity under the screen-event listener interface and declares no
 * methods of its own.
 */
package app.bridge2;

import android.v2board.app.ui.MainActivity;
import app.service.ScreenEventListener;

public final class ActivityHolder implements ScreenEventListener {

    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}

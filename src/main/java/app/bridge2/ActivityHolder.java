package app.bridge2;

import android.v2board.app.ui.MainActivity;

/**
 * Keeps a MainActivity reference for as long as this holder is reachable.
 */
public final class ActivityHolder extends p.k_2 {

    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}

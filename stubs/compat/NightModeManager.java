// Stand-in for AppCompat's night-mode manager: a change re-applies day/night.
package compat;

import androidx.appcompat.app.AppCompatDelegate;

public class NightModeManager {
    public final AppCompatDelegate delegate;

    public NightModeManager(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public void onChange() {
        delegate.applyDayNight();
    }
}

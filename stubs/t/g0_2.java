// Stand-in for AppCompat's night-mode manager under its renamed name: a change re-applies day/night.
package t;

import androidx.appcompat.app.AppCompatDelegate;

public class g0_2 {
    public final AppCompatDelegate a;

    public g0_2(AppCompatDelegate delegate) {
        this.a = delegate;
    }

    public void d() {
        a.applyDayNight();
    }
}

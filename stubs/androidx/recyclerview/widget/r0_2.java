// Stand-in for two merged library records under one renamed name: four counts read as ExoPlayer's
// fallback options (locations, excluded locations, tracks, excluded tracks) or as navigation's
// enter, exit, pop-enter and pop-exit animations.
package androidx.recyclerview.widget;

public class r0_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    /** Type 1: another location is left; type 2: another track is left. */
    public boolean a(int type) {
        return type == 1 ? a - b > 1 : c - d > 1;
    }
}

// Stand-in for ExoPlayer's Util.SDK_INT under its renamed name l5.f0_2.a.
package l5;

import android.os.Build;

public class f0_2 {
    public static final int a = Build.VERSION.SDK_INT;
}

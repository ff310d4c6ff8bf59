// Stand-in for ExoPlayer's Util.SDK_INT under its renamed name.
package util;

import android.os.Build;

public class PlatformInfo {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}

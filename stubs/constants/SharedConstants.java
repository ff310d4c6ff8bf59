// Stand-in for ExoPlayer's Util.SDK_INT under another renamed name.
package constants;

import android.os.Build;

public class SharedConstants {
    public static final int count = Build.VERSION.SDK_INT;
}

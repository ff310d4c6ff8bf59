// Stand-in for ExoPlayer's StreamVolumeManager under its renamed name: the handler its volume updates are posted to.
package l3;

import android.os.Handler;

public class l2_2 {
    public final Handler b;

    public l2_2(Handler b) {
        this.b = b;
    }
}

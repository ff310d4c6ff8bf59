// Stand-in for kotlinx.coroutines.android.HandlerContext under its renamed name: f = its Handler.
package x8;

import android.os.Handler;

public final class c_2 {
    public final Handler f;

    public c_2(Handler f) {
        this.f = f;
    }
}

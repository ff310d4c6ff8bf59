// Stand-in for kotlinx.coroutines.android.HandlerContext: its Handler.
package launcher;

import android.os.Handler;

/**
 * This is no coroutine dispatcher, unlike the real HandlerContext; it only holds the Handler.
 */
public final class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}

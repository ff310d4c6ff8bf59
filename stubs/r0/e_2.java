// Stand-in for ContextCompat's API-26 helpers under their renamed name.
package r0;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class e_2 {
    public static void b(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}

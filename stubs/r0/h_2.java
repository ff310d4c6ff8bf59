// Stand-in for androidx ContextCompat under its renamed name: its lock and checkSelfPermission.
package r0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class h_2 {
    public static final Object a = new Object();

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

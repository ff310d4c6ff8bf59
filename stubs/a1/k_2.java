// Stand-in for the API-26 NotificationChannel helpers under their renamed name.
package a1;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public final class k_2 {
    /** True where notification channels exist (API 26). */
    public static boolean s() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** The channel of the service's foreground notification (builder channel "service"). */
    public static NotificationChannel c() {
        return new NotificationChannel("service", "Service", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel d(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}

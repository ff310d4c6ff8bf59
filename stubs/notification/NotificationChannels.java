// Stand-in for the shrinker's outlined API-26 NotificationChannel constructors.
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    /** The channel of the service's foreground notification (builder channel "service"). */
    public static NotificationChannel service() {
        return new NotificationChannel("service", "Service", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel of(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}

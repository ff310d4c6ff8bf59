/*
 * Keeps the process-wide application object in a static field set when the app starts, and lazily
 * fetches system services through it so other code can reach them without a Context. WorkManager
 * also asks this class for its configuration.
 */
package android.v2board.app;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class Application extends android.app.Application implements androidx.work.Configuration.Provider {
    public static Application instance;
    /**
     * Each lazy reads instance on first use, so none may be touched before onCreate has stored it;
     * after that the service is cached for the process.
     */
    public static final Lazy<PowerManager> powerManager = LazyKt.lazy(() -> (PowerManager) instance.getSystemService(Context.POWER_SERVICE));
    public static final Lazy<NotificationManager> notificationManager = LazyKt.lazy(() -> (NotificationManager) instance.getSystemService(Context.NOTIFICATION_SERVICE));
    public static final Lazy<ConnectivityManager> connectivityManager = LazyKt.lazy(() -> (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE));
    public static final Lazy<PackageManager> packageManager = LazyKt.lazy(() -> instance.getPackageManager());

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    // WorkManager starts on demand, with its default configuration, when UpdateProfileWork schedules.
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }
}

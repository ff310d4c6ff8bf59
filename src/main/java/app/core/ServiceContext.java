/*
 * Holds the service's foreground notification and a receiver that reposts it. notificationBuilder
 * is built lazily by DispatchTask kind 1 on first use, and onReceive posts a fresh build under
 * receiverId when the screen turns on. close unregisters the receiver if the registered flag is
 * set and removes the foreground notification, choosing the stopForeground form by API level.
 */
package app.core;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.v2board.app.Application;
import kotlin.Lazy;
import kotlin.LazyKt;
import notification.NotificationBuilder;

/**
 * The service's foreground notification (built by DispatchTask kind 1) and its screen receiver:
 * a user may swipe the notification away, so it is posted again when the screen comes on.
 */
public final class ServiceContext extends BroadcastReceiver {
    // The id the foreground notification is posted under (StartForegroundAction uses 1).
    public static final int receiverId = 1;
    /**
     * FLAG_IMMUTABLE exists from API 23, so older releases get no flag.
     */
    public static final int pendingIntentFlags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

    public final Service service;
    public final Context context;
    public boolean registered;
    /**
     * Lazy, so the builder is made on first use and then reused by every repost.
     */
    public final Lazy notificationBuilder = LazyKt.lazy(new DispatchTask(this, 1));

    public ServiceContext(Service service) {
        this.service = service;
        this.context = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only SCREEN_ON reposts; any other action is ignored.
        if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
            ((NotificationManager) Application.notificationManager.getValue())
                    .notify(receiverId, ((NotificationBuilder) notificationBuilder.getValue()).build());
        }
    }

    /**
     * Stops the screen receiver and takes the foreground notification down.
     */
    public final void close() {
        // The flag prevents a second unregisterReceiver, which throws IllegalArgumentException for
        // a receiver that is not registered.
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
        // The int flag form of stopForeground exists from API 24; before that, true is what
        // removes the notification.
        if (Build.VERSION.SDK_INT >= 24) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            service.stopForeground(true);
        }
    }
}

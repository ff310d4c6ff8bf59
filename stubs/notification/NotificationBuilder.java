// Stand-in for NotificationCompat.Builder as its callers fill it (fields applied when built).
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.List;

public class NotificationBuilder extends NotificationCompat.Builder {
    public boolean showWhen = true;
    public CharSequence contentTitle;
    /** Set once the service has started: they replace contentTitle and the text when built. */
    public CharSequence title;
    public CharSequence text;
    /** Template whose icon becomes the small icon. */
    public final Notification notification = new Notification();
    public String category;
    public PendingIntent contentIntent;
    public int priority;
    public final List<NotificationCompat.Action> actions = mActions;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /**
     * Only the ongoing and alert-once flags take effect; any other flag is silently ignored here.
     */
    public void addFlag(int flag) {
        if (flag == Notification.FLAG_ONGOING_EVENT) setOngoing(true);
        else if (flag == Notification.FLAG_ONLY_ALERT_ONCE) setOnlyAlertOnce(true);
    }

    @Override
    public Notification build() {
        setShowWhen(showWhen).setContentTitle(contentTitle).setSmallIcon(notification.icon).setCategory(category)
                .setContentIntent(contentIntent).setPriority(priority);
        if (title != null) setContentTitle(title);
        if (text != null) setContentText(text);
        return super.build();
    }
}

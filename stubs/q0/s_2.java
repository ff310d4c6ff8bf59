// Stand-in for NotificationCompat.Builder under its renamed name: e/f are title and text, a() builds.
package q0;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class s_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;

    public s_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public Notification a() {
        if (e != null) setContentTitle(e);
        if (f != null) setContentText(f);
        return build();
    }
}

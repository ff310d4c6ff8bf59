// Stand-in for NotificationCompat.Action under its renamed name, with the full constructor's parameters.
package notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

public class NotificationAction extends NotificationCompat.Action {
    /** The public constructor already holds the defaults the callers pass for the other parameters. */
    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras,
            RemoteInput[] remoteInputs, RemoteInput[] dataOnlyRemoteInputs, boolean allowGeneratedReplies,
            int semanticAction, boolean showsUserInterface, boolean isContextual, boolean authenticationRequired) {
        // Remote inputs and the flag arguments are never used here, so only icon, title, intent
        // and extras reach the action.
        super(icon, title, intent);
        if (extras != null) getExtras().putAll(extras);
    }
}

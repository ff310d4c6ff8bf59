/*
 * Receives Boolean results from activity-result launchers and tells the main activity whether to
 * go on starting. Kind 0 and every kind other than 1 continue on true and show a permission error
 * on false: a notification error for kind 0 and a VPN error otherwise. Kind 1 continues whatever
 * the result.
 */
package app.bridge2;

import android.v2board.app.ui.MainActivity;

import androidx.activity.result.ActivityResultCallback;

import app.constant.ServiceErrorType;

public final class ResultCallback implements ActivityResultCallback {

    public final MainActivity activity;
    public final int kind;

    public ResultCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException if the launcher delivers null instead of a
                // Boolean.
                Boolean notificationGranted = (Boolean) obj;
                int notificationFlags = MainActivity.FLAGS;
                if (notificationGranted.booleanValue()) {
                    activity.startAfterPermission();
                    return;
                } else {
                    activity.showError(ServiceErrorType.RequestNotificationPermission, null);
                    return;
                }
            case 1:
                Boolean result = (Boolean) obj;
                int resultFlags = MainActivity.FLAGS;
                // The result is not read: the start continues whether or not the request was
                // granted.
                activity.startAfterPermission();
                return;
            default:
                Boolean vpnGranted = (Boolean) obj;
                int vpnFlags = MainActivity.FLAGS;
                if (vpnGranted.booleanValue()) {
                    activity.startAfterPermission();
                    return;
                } else {
                    // The null argument means the error is shown with no extra message.
                    activity.showError(ServiceErrorType.RequestVPNPermission, null);
                    return;
                }
        }
    }
}

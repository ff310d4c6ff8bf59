// Stand-in for WorkManager's BroadcastReceiverConstraintTracker: onBroadcastReceive gets each broadcast.
package work;

import android.content.Intent;

/**
 * Registers no receiver, unlike WorkManager.
 */
public abstract class BroadcastReceiverConstraintTracker {
    public abstract void onBroadcastReceive(Intent intent);
}

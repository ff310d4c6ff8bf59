// Stand-in for WorkManager's BroadcastReceiverConstraintTracker under its renamed name u2.d_2: f gets each broadcast.
package u2;

import android.content.Intent;

public abstract class d_2 {
    public abstract void f(Intent intent);
}

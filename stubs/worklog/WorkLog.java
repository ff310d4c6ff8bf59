// Stand-in for WorkManager's Logger under its renamed name: logcat output at or above its level (INFO unless set).
package worklog;

import android.util.Log;

public class WorkLog {
    static final WorkLog INSTANCE = new WorkLog();
    public int level = Log.INFO;

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}

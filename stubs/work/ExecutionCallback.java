// Stand-in for WorkManager's ExecutionListener under its renamed name.
package work;

import common.GenerationalId;

public interface ExecutionCallback {
    void onExecuted(GenerationalId id, boolean needsReschedule);
}

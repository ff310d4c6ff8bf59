// Stand-in for WorkManager's Processor under its renamed name: the runners by work spec id and the execution listeners.
package work;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkProcessor {
    public static final String TAG = "WM-Processor";
    public final Object lock = new Object();
    public final ArrayList<ExecutionCallback> listeners = new ArrayList<>();
    /**
     * One map; Processor keeps foreground runners in a separate map.
     */
    public final HashMap<String, WorkRunner> runners = new HashMap<>();

    public WorkRunner findRunner(String workSpecId) {
        return runners.get(workSpecId);
    }

    public WorkRunner removeRunner(String workSpecId) {
        return runners.remove(workSpecId);
    }
}

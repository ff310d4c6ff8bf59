// Stand-in for okio's Timeout with AsyncTimeout's enter/exit: an optional deadline that enter() starts.
package app.io;

import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final Timeout NONE = new Timeout();
    private long timeoutNanos;
    // System.nanoTime() at which the running wait expires, or 0 when none runs.
    private long deadline;

    public Timeout timeout(long timeout, TimeUnit unit) {
        // Unlike okio, a negative timeout is not rejected here, and NONE keeps the setting instead
        // of ignoring it.
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public void enter() {
        deadline = timeoutNanos == 0 ? 0 : System.nanoTime() + timeoutNanos;
    }

    /** Ends the wait; true if its deadline had passed. */
    public boolean exit() {
        boolean late = remainingMillis() < 0;
        deadline = 0;
        return late;
    }

    /** Milliseconds left: 0 when no deadline runs, -1 once it has passed. */
    public long remainingMillis() {
        if (deadline == 0) return 0;
        long left = deadline - System.nanoTime();
        return left > 0 ? Math.max(1, left / 1000000) : -1;
    }
}

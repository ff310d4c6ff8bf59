// Stand-in for OkHttp's concurrent Task: a named unit of work for a task queue.
package app.tasks;

public abstract class Task {
    public final String name;
    public final boolean cancelable;

    protected Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    /** Does the work; returns the delay in nanoseconds before it runs again, or -1 for never. */
    public abstract long run();
}

// Stand-in for WorkManager's ConstraintTracker under its renamed name: its listeners, guarded by lock, and how it stops tracking.
package registry;

import java.util.LinkedHashSet;

import observer.Listener;

/**
 * No addListener or removeListener here, unlike WorkManager's tracker.
 */
public abstract class ListenerRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet<Listener> listeners = new LinkedHashSet<>();

    public abstract void stopTracking();
}

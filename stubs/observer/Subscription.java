// Stand-in for WorkManager's constraint controller under its renamed name: the tracker it listens to.
package observer;

import registry.ListenerRegistry;

/**
 * Keeps only the tracker, with no work specs or callback.
 */
public class Subscription {
    public final ListenerRegistry registry;

    public Subscription(ListenerRegistry registry) {
        this.registry = registry;
    }
}

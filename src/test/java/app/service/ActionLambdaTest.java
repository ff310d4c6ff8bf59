/*
 * Checks that invoking ActionLambda removes its listener from the subscription's registry and
 * calls stopTracking only once no listener is left. A counter in an overriding registry records
 * the number of stops.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import observer.Listener;
import observer.Subscription;
import org.junit.Test;
import registry.ListenerRegistry;

public class ActionLambdaTest {
    @Test
    public void unsubscribeStopsTrackingOnlyWhenTheLastListenerGoes() {
        int[] stops = {0};
        ListenerRegistry registry = new ListenerRegistry() {
            @Override
            public void stopTracking() {
                stops[0]++;
            }
        };
        Listener first = new Listener() {};
        Listener second = new Listener() {};
        registry.listeners.add(first);
        registry.listeners.add(second);
        Subscription subscription = new Subscription(registry);

        // Removing first leaves second, so tracking goes on. Removing first again finds nothing to
        // remove and still does not stop.
        new ActionLambda(subscription, 1, first).invoke();
        assertEquals(0, stops[0]);
        new ActionLambda(subscription, 1, first).invoke();
        assertEquals(0, stops[0]);
        // Removing the last listener empties the registry and stops tracking exactly once.
        new ActionLambda(subscription, 1, second).invoke();
        assertEquals(1, stops[0]);
        assertTrue(registry.listeners.isEmpty());
    }
}

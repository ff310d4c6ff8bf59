/*
 * Holds one shared NetworkMonitor, created when this class is first initialised.
 */
package app.core;

public abstract class SharedHub {

    public static final NetworkMonitor hub = new NetworkMonitor();
}

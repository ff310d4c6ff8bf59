/*
 * Monitor state whose only content is the NetworkMonitor singleton, stored as its state at
 * construction.
 */
package app.core;

public final class EmptyState extends MonitorState {
    public final Object state;

    public EmptyState() {
        super();
        NetworkMonitor networkMonitor = NetworkMonitor.INSTANCE;
        this.state = networkMonitor;
    }
}

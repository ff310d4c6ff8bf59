package app.core;

/**
 * A message to NetworkMonitor: EmptyState stops the listeners, KeyedState adds one, NetworkState
 * hands them a new default network.
 */
public abstract class MonitorState {
}

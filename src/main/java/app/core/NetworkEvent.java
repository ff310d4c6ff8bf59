package app.core;

/**
 * A change of the underlying network reported by the system: NetworkAvailableEvent or
 * NetworkLostEvent.
 */
public abstract class NetworkEvent {
}

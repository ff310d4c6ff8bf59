package app.core;

/**
 * A source whose broadcasts a DispatchReceiver of kind 1 handles (ScreenStateMonitor).
 */
public interface DispatchSource {
}

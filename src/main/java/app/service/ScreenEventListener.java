package app.service;

/**
 * Something told of screen on and off by ScreenStateMonitor.
 */
public interface ScreenEventListener {
}

/*
 * Four service states; callers compare values by identity, as in == Status.Started.
 */
package constant;

/**
 * The service status. The ordinal is what crosses the binder (getStatus, onServiceStatusChanged).
 */
public enum Status {
    Stopped,
    Starting,
    Started,
    Stopping
}

/*
 * The four alert kinds, with ordinals 0 to 3 in declaration order.
 */
package app.constant;

/**
 * The kinds of alert the service and the screens report. The ordinal crosses the binder
 * (onServiceAlert), so the order is the wire format.
 */
public enum ServiceErrorType {
    RequestVPNPermission,
    RequestNotificationPermission,
    EmptyConfiguration,
    StartService
}

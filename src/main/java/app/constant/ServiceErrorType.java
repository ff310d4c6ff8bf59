package app.constant;

// BORROWED (issue 7 owns it): the kinds of service alert.
public enum ServiceErrorType {
    RequestVPNPermission,
    RequestNotificationPermission
}

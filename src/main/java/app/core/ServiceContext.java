package app.core;

// BORROWED (issue 7 service side owns it): what DispatchTask kind 1 reads.
public final class ServiceContext {
    public static int pendingIntentFlags = android.app.PendingIntent.FLAG_IMMUTABLE;
    public android.app.Service service;
}

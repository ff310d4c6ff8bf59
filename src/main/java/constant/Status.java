package constant;

// BORROWED (issue 7 owns it): the service status.
public enum Status {
    Stopped,
    Starting,
    Started,
    Stopping
}

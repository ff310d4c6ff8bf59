package app.core;

import constant.Alert;
import constant.Status;

import java.util.List;

/**
 * Receiver for service status, alerts and log output.
 */
public interface ServiceCallbacks {

    void onStatusChanged(Status status);

    void onErrorMessage(Alert alert, String message);

    void onServiceResetLogs(List logs);

    void onServiceWriteLog(String message);

}

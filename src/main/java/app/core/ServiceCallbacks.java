/*
 * Listener for service events: status changes, typed errors, full log replacement and single
 * appended log lines.
 */
package app.core;

import app.constant.ServiceErrorType;
import constant.Status;

import java.util.List;

public interface ServiceCallbacks {

    void onStatusChanged(Status status);

    void onErrorMessage(ServiceErrorType alert, String message);

    void onServiceResetLogs(List logs);

    void onServiceWriteLog(String message);

}

/*
 * Forwards the service's binder callbacks into the connector. A status index becomes a Status
 * constant, which is posted to connector.status and also given to callbacks when it is set. Alerts
 * and log resets reach callbacks only and are dropped when it is null.
 */
package app.core;

import app.constant.ServiceErrorType;
import constant.Status;
import io.nekohasekai.sfa.aidl.IServiceCallback;

import java.util.List;

/**
 * The client's callback registered with the service: statuses feed the connector's status and,
 * with alerts and log resets, go to its ServiceCallbacks when one is set.
 */
public final class StateObserver extends IServiceCallback.Stub {
    public final ServiceConnector connector;

    public StateObserver(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onServiceStatusChanged(int status) {
        // The index must match the declaration order of Status on both sides; an out-of-range
        // value throws ArrayIndexOutOfBoundsException.
        Status value = Status.values()[status];
        connector.status.postValue(value);
        if (connector.callbacks != null) {
            connector.callbacks.onStatusChanged(value);
        }
    }

    @Override
    public void onServiceAlert(int type, String message) {
        if (connector.callbacks != null) {
            connector.callbacks.onErrorMessage(ServiceErrorType.values()[type], message);
        }
    }

    @Override
    public void onServiceResetLogs(List messages) {
        if (connector.callbacks != null) {
            connector.callbacks.onServiceResetLogs(messages);
        }
    }
}

/*
 * Connects the client to the bound service. onServiceConnected stores the binder's IService in the
 * connector and calls collect, which registers the single StateObserver as the callback and pushes
 * the current status through it at once. A RemoteException during that step, or a disconnect, sets
 * connector.service back to null.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import io.nekohasekai.sfa.aidl.IService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The connector's binding: once bound, collect registers the observer with the service and hands
 * it the current status.
 */
public final class StateCollector implements ServiceConnection {
    public final ServiceConnector connector;
    public final StateObserver observer;

    public StateCollector(ServiceConnector connector) {
        this.connector = connector;
        this.observer = new StateObserver(connector);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        connector.service = IService.Stub.asInterface(binder);
        collect(null);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connector.service = null;
    }

    /**
     * Needs connector.service to be set already, as onServiceConnected does just before calling
     * it. The continuation is never read, so null is passed.
     */
    public final Object collect(Continuation continuation) {
        StateObserver observer = this.observer;
        try {
            IService service = connector.service;
            service.registerCallback(observer);
            observer.onServiceStatusChanged(service.getStatus());
        } catch (RemoteException e) {
            connector.service = null;
        }
        return Unit.INSTANCE;
    }
}

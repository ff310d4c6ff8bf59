/*
 * Keeps one binding to the service. start builds the bind Intent through ServiceStartCoroutine and
 * binds with the StateCollector. disconnect unregisters the collector's observer from the service
 * and unbinds. The bound flag lets a second start release the old binding before making a new one.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;

import io.nekohasekai.sfa.aidl.IService;

import launcher.CoroutineLauncher;

/**
 * The client side of the service: binds with the SERVICE action to the configured service class
 * (a connector already bound unbinds first); status follows what the service reports, and
 * callbacks (optional) get statuses, alerts and log resets.
 */
public final class ServiceConnector {
    public final Context context;
    public final MutableLiveData status = new MutableLiveData();
    public final StateCollector connection = new StateCollector(this);
    public ServiceCallbacks callbacks;
    public IService service;
    public boolean bound;

    public ServiceConnector(Context context) {
        this.context = context;
    }

    public final void start() {
        // A bound connector unbinds first, so one connection is never bound twice.
        if (bound) {
            disconnect();
        }
        // runBlocking builds the Intent synchronously on the calling thread before bindService is
        // called.
        Intent intent = (Intent) CoroutineLauncher.runBlocking(new ServiceStartCoroutine(this, null));
        // bound holds bindService's result, which is false when the system finds no service to
        // bind.
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public final void disconnect() {
        try {
            if (service != null) {
                // The observer is unregistered while the service reference is still set; a
                // RemoteException from a dead service is ignored so the unbind still happens.
                service.unregisterCallback(connection.observer);
            }
        } catch (RemoteException ignored) {
        }
        service = null;
        bound = false;
        context.unbindService(connection);
    }
}

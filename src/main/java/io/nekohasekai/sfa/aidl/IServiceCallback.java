/*
 * Carries the service's notifications to a client over one-way binder calls. Proxy writes the
 * token and arguments and sends them with FLAG_ONEWAY, and Stub.onTransact reads them back in the
 * same order and calls the implementation. Codes are FIRST_CALL_TRANSACTION plus 0 for a status, 1
 * for an alert and 2 for a log reset. Because the calls are one-way, no reply parcel is filled in
 * and the sender does not wait for the client to finish handling the call.
 */
package io.nekohasekai.sfa.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * The client's callback, written out as the AIDL compiler would for one-way calls: status
 * ordinals, alerts (ServiceErrorType ordinal and message) and log resets.
 */
public interface IServiceCallback extends IInterface {

    // Declares no RemoteException: the service calls it without a handler.
    void onServiceStatusChanged(int status);

    void onServiceAlert(int type, String message) throws RemoteException;

    void onServiceResetLogs(List messages) throws RemoteException;

    abstract class Stub extends Binder implements IServiceCallback {
        /**
         * Proxy.obtain writes this token and onTransact enforces it, so both ends must use the
         * same string.
         */
        static final String DESCRIPTOR = "io.nekohasekai.sfa.aidl.IServiceCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IServiceCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IServiceCallback ? (IServiceCallback) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes other than the three notifications go to Binder's own handling.
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 2) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException when the parcel's token is not DESCRIPTOR.
            data.enforceInterface(DESCRIPTOR);
            if (code == FIRST_CALL_TRANSACTION) {
                // Reads must follow Proxy's write order: a single int for a status, and an int
                // then a string for an alert.
                onServiceStatusChanged(data.readInt());
            } else if (code == FIRST_CALL_TRANSACTION + 1) {
                onServiceAlert(data.readInt(), data.readString());
            } else {
                // Reads back the list that writeStringList wrote, and a null list sent arrives as
                // null.
                onServiceResetLogs(data.createStringArrayList());
            }
            // Nothing is written to reply, because the one-way sender passes none.
            return true;
        }

        static final class Proxy implements IServiceCallback {
            final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void send(int code, Parcel data) throws RemoteException {
                try {
                    // With FLAG_ONEWAY, transact hands the call to the binder driver and returns
                    // without waiting for the client to run it.
                    remote.transact(code, data, null, FLAG_ONEWAY);
                } finally {
                    // The parcel is recycled even when transact throws, so every caller hands over
                    // ownership of data here.
                    data.recycle();
                }
            }

            /**
             * Every outgoing parcel starts with the token that Stub.enforceInterface checks.
             */
            private static Parcel obtain() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void onServiceStatusChanged(int status) {
                Parcel data = obtain();
                data.writeInt(status);
                try {
                    send(FIRST_CALL_TRANSACTION, data);
                } catch (RemoteException e) {
                    // This method declares no RemoteException, so a failed send surfaces to the
                    // caller as a RuntimeException.
                    throw e.rethrowAsRuntimeException();
                }
            }

            @Override
            public void onServiceAlert(int type, String message) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(type);
                data.writeString(message);
                send(FIRST_CALL_TRANSACTION + 1, data);
            }

            @Override
            public void onServiceResetLogs(List messages) throws RemoteException {
                Parcel data = obtain();
                data.writeStringList(messages);
                send(FIRST_CALL_TRANSACTION + 2, data);
            }
        }
    }
}

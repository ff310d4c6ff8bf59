/*
 * Carries the service's three calls across a binder: Proxy packs each call into a Parcel, and
 * Stub.onTransact unpacks it and calls the implementation. Transaction codes are
 * FIRST_CALL_TRANSACTION plus 0 for getStatus, 1 for registerCallback and 2 for
 * unregisterCallback, and both sides must keep that order. Each request starts with DESCRIPTOR, so
 * a parcel meant for another interface is rejected. Every reply carries an exception header, and
 * only the getStatus reply adds the status int.
 */
package io.nekohasekai.sfa.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The service's binder interface, written out as the AIDL compiler would: a client reads the
 * status ordinal and (un)registers its IServiceCallback.
 */
public interface IService extends IInterface {

    int getStatus() throws RemoteException;

    void registerCallback(IServiceCallback callback) throws RemoteException;

    void unregisterCallback(IServiceCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IService {
        /**
         * Proxy writes this token and Stub enforces it, so both ends need the same string.
         */
        static final String DESCRIPTOR = "io.nekohasekai.sfa.aidl.IService";

        public Stub() {
            // Registers this object as the local interface for DESCRIPTOR, which lets asInterface
            // in the same process return it directly instead of wrapping it in a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object in the same process, a Proxy over the binder otherwise.
         */
        public static IService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IService ? (IService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes outside the three calls go to Binder, which answers the system's own
            // transactions such as the interface query.
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 2) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException when the token at the start of the parcel differs from
            // DESCRIPTOR.
            data.enforceInterface(DESCRIPTOR);
            if (code == FIRST_CALL_TRANSACTION) {
                int status = getStatus();
                reply.writeNoException();
                reply.writeInt(status);
                return true;
            }
            // Codes 1 and 2 past FIRST_CALL_TRANSACTION both carry one binder, which is turned
            // back into a callback. That callback is a Proxy when it lives in another process.
            IServiceCallback callback = IServiceCallback.Stub.asInterface(data.readStrongBinder());
            if (code == FIRST_CALL_TRANSACTION + 1) {
                registerCallback(callback);
            } else {
                unregisterCallback(callback);
            }
            reply.writeNoException();
            return true;
        }

        static final class Proxy implements IService {
            final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Serves all three calls. A null callback means getStatus: only the token is sent and
             * an int is read back. Otherwise the callback's binder is sent and 0 is returned.
             */
            private int call(int code, IInterface callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (callback != null) {
                        data.writeStrongBinder(callback.asBinder());
                    }
                    remote.transact(code, data, reply, 0);
                    // Rethrows an exception written by the remote side before any result is read.
                    reply.readException();
                    return callback == null ? reply.readInt() : 0;
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                return call(FIRST_CALL_TRANSACTION, null);
            }

            @Override
            public void registerCallback(IServiceCallback callback) throws RemoteException {
                call(FIRST_CALL_TRANSACTION + 1, callback);
            }

            @Override
            public void unregisterCallback(IServiceCallback callback) throws RemoteException {
                call(FIRST_CALL_TRANSACTION + 2, callback);
            }
        }
    }
}

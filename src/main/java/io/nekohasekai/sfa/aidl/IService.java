package io.nekohasekai.sfa.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// BORROWED (issue 7 owns it): the service's binder interface.
public interface IService extends IInterface {
    int getStatus();

    void registerCallback(IServiceCallback callback);

    void unregisterCallback(IServiceCallback callback);

    abstract class Stub extends Binder implements IService {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

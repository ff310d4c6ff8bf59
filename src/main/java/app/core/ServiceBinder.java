package app.core;

import android.os.RemoteCallbackList;

import constant.Status;
import io.nekohasekai.sfa.aidl.IService;
import io.nekohasekai.sfa.aidl.IServiceCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the status across processes as an ordinal and pushes every change to the registered
 * callbacks.
 */
public final class ServiceBinder extends IService.Stub {

    public final androidx.lifecycle.e0_2 statusState;
    public final RemoteCallbackList callbacks;
    public final d9.c_2 logs;


    public ServiceBinder(androidx.lifecycle.e0_2 statusState) {
        this.statusState = statusState;
        this.callbacks = new RemoteCallbackList();
        this.logs = new d9.c_2(false);

        // Kind 1 turns each status change into a broadcast of its ordinal to all callbacks.
        this.statusState.f(new ObserverAdapter(0, new ServiceStateLambda(
                this,
                1
        )));

    }

    @Override
    public final int getStatus() {
        Status status = (Status) this.statusState.d();
        if (status == null) {
            // Before any status is set, the binder reports Stopped.
            status = Status.Stopped;
        }
        return status.ordinal();
    }

    @Override
    public final void registerCallback(IServiceCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        callbacks.register(callback);
    }

    @Override
    public final void unregisterCallback(IServiceCallback callback) {
        callbacks.unregister(callback);
    }

    public final void runInScope(
            Function1 function
    ) {
        m9.l_2.q(w8.r0_2.d, b9.s_2.a, new CallbackBroadcastCoroutine(this,
                function,
                null), 2);
    }

}

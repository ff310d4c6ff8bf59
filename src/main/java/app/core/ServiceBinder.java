/*
 * Server side of the service's binder interface: it reports the current Status held in a LiveData
 * and keeps a RemoteCallbackList of client callbacks. The constructor observes the LiveData
 * forever with a kind 1 ServiceStateLambda. As a result, each status that is set is wrapped in a
 * kind 0 lambda that runInScope hands to a CallbackBroadcastCoroutine, which is launched in
 * GlobalScope on the main dispatcher. observeForever ties the observer to no lifecycle, so it
 * stays attached until removed.
 */
package app.core;

import android.os.RemoteCallbackList;

import androidx.lifecycle.MutableLiveData;

import constant.Status;
import io.nekohasekai.sfa.aidl.IService;
import io.nekohasekai.sfa.aidl.IServiceCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import launcher.CoroutineLauncher;

public final class ServiceBinder extends IService.Stub {

    public final MutableLiveData statusState;
    public final RemoteCallbackList callbacks;
    public final Mutex logs;


    public ServiceBinder(MutableLiveData statusState) {
        this.statusState = statusState;
        this.callbacks = new RemoteCallbackList();
        // The false argument creates the mutex unlocked.
        this.logs = MutexKt.Mutex(false);

        this.statusState.observeForever(new ObserverAdapter(0, new ServiceStateLambda(
                this,
                1
        )));

    }

    @Override
    public final int getStatus() {
        Status status = (Status) this.statusState.getValue();
        if (status == null) {
            // An unset LiveData reads as Stopped, so a caller always receives a valid ordinal.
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
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), new CallbackBroadcastCoroutine(this,
                function,
                null), 2);
    }

}

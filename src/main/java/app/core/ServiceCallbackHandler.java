/*
 * Provides Function1 callbacks chosen by kind. Kind 0 tells an IServiceCallback to reset its logs
 * with an empty list. Any other kind stores the given Network as NetworkMonitor.currentNetwork and
 * then reports it through onNetworkChanged. The two shared instances cover both kinds, and
 * INSTANCE is the same object as networkHandler.
 */
package app.core;

import android.net.Network;
import android.os.RemoteException;

import io.nekohasekai.sfa.aidl.IServiceCallback;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceCallbackHandler extends Lambda implements Function1 {

    public static final ServiceCallbackHandler resetLogsHandler = new ServiceCallbackHandler(0);
    public static final ServiceCallbackHandler networkHandler = new ServiceCallbackHandler(1);
    public static final ServiceCallbackHandler INSTANCE = networkHandler;
    public final int kind;

    public ServiceCallbackHandler(int i) {
        super(1);
        this.kind = i;
    }

    // Lets a checked exception pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static Unit resetLogs(IServiceCallback iServiceCallback) {
        Intrinsics.checkNotNullParameter(iServiceCallback, "it");
        try {
            iServiceCallback.onServiceResetLogs(CollectionsKt.emptyList());
        } catch (RemoteException e) {
            // A RemoteException from the binder call propagates to the caller of invoke instead of
            // being swallowed.
            throw rethrow(e);
        }
        return Unit.INSTANCE;
    }

    private static Unit updateNetwork(Network network) {
        // The field is assigned before onNetworkChanged runs, so code reached from that call
        // already sees the new network.
        NetworkMonitor.onNetworkChanged(NetworkMonitor.currentNetwork = network);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return resetLogs((IServiceCallback) obj);
            default:
                return updateNetwork((Network) obj);
        }
    }
}

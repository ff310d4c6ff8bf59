/*
 * Clears the default network interface reported to a libbox InterfaceUpdateListener: when run, it
 * sends an empty name, index -1 and both flags false.
 */
package app.core;

import app.suspend.SuspendLambda;
import io.nekohasekai.libbox.InterfaceUpdateListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResetInterfaceCoroutine extends SuspendLambda implements Function2 {
    public final InterfaceUpdateListener listener;

    public ResetInterfaceCoroutine(InterfaceUpdateListener interfaceUpdateListener, Continuation continuation) {
        super(2, continuation);
        this.listener = interfaceUpdateListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the listener is carried over, so every run resets the same listener.
        return new ResetInterfaceCoroutine(this.listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The reset counterpart of InterfaceUpdateCoroutine, which sends a real name and index;
        // here the empty name and -1 stand for no interface.
        this.listener.updateDefaultInterface("", -1, false, false);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ResetInterfaceCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

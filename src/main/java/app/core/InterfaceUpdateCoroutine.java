package app.core;

import app.suspend.SuspendLambda;
import io.nekohasekai.libbox.InterfaceUpdateListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class InterfaceUpdateCoroutine extends SuspendLambda implements Function2 {
    public final InterfaceUpdateListener listener;
    public final String interfaceName;
    public final Ref.IntRef interfaceIndex;

    public InterfaceUpdateCoroutine(InterfaceUpdateListener interfaceUpdateListener, String str, Ref.IntRef interfaceIndex, Continuation continuation) {
        super(2, continuation);
        this.listener = interfaceUpdateListener;
        this.interfaceName = str;
        this.interfaceIndex = interfaceIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same interfaceIndex object, so its element is read when the body
        // runs, not
        // when this object was built.
        return new InterfaceUpdateCoroutine(this.listener, this.interfaceName, this.interfaceIndex, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Passes the name together with interfaceIndex.element; both trailing flags are always
        // false here.
        this.listener.updateDefaultInterface(this.interfaceName, this.interfaceIndex.element, false, false);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((InterfaceUpdateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

package app.core;

import io.nekohasekai.libbox.InterfaceUpdateListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetInterfaceCoroutine extends h8.h_2 implements Function2 {
    public final InterfaceUpdateListener listener;

    public ResetInterfaceCoroutine(InterfaceUpdateListener interfaceUpdateListener, f8.e_2 continuation) {
        super(2, continuation);
        this.listener = interfaceUpdateListener;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new ResetInterfaceCoroutine(this.listener, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Sends an empty name with -1 in place of a real interface; the flags stay false, as in
        // InterfaceUpdateCoroutine.
        this.listener.updateDefaultInterface("", -1, false, false);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetInterfaceCoroutine resetInterfaceCoroutine = (ResetInterfaceCoroutine) a((w8.y_2) obj, (f8.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        resetInterfaceCoroutine.f(unit);
        return unit;
    }
}

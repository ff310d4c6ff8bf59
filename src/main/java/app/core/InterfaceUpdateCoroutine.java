package app.core;

import io.nekohasekai.libbox.InterfaceUpdateListener;
import kotlin.ResultKt;
import kotlin.Unit;

public final class InterfaceUpdateCoroutine extends h8.h_2 implements n8.p_2 {
    public final InterfaceUpdateListener listener;
    public final String interfaceName;
    public final o8.p_2 typeInfo;

    public InterfaceUpdateCoroutine(InterfaceUpdateListener interfaceUpdateListener, String str, o8.p_2 typeInfo, f8.e_2 continuation) {
        super(2, continuation);
        this.listener = interfaceUpdateListener;
        this.interfaceName = str;
        this.typeInfo = typeInfo;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        // The copy shares the same typeInfo object, so typeInfo.d is read when the body runs, not
        // when this object was built.
        return new InterfaceUpdateCoroutine(this.listener, this.interfaceName, this.typeInfo, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Passes the name together with typeInfo.d; both trailing flags are always false here.
        this.listener.updateDefaultInterface(this.interfaceName, this.typeInfo.d, false, false);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        InterfaceUpdateCoroutine interfaceUpdateCoroutine = (InterfaceUpdateCoroutine) a((w8.y_2) obj, (f8.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        interfaceUpdateCoroutine.f(unit);
        return unit;
    }
}

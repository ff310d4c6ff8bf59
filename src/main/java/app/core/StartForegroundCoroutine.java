package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.v2board.app.Application;

import app.proxy.AppProxyHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartForegroundCoroutine extends h8.h_2 implements Function2 {
    public StartForegroundCoroutine(int arity, f8.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new StartForegroundCoroutine(2, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The intent comes from running MainIntentCoroutine through m9.l_2.w, so it is ready
        // before any start call below.
        Intent intent = (Intent) m9.l_2.w(new MainIntentCoroutine(2, null));
        Application instance = Application.instance;
        Context application = AppProxyHelper.getApplication();
        Object lock = r0.h_2.a;
        // From API 26 the start goes through r0.e_2.b; plain startService is used only on older
        // versions.
        if (Build.VERSION.SDK_INT >= 26) {
            r0.e_2.b(application, intent);
        } else {
            application.startService(intent);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartForegroundCoroutine startForegroundCoroutine = (StartForegroundCoroutine) a((w8.y_2) obj, (f8.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        startForegroundCoroutine.f(unit);
        return unit;
    }
}

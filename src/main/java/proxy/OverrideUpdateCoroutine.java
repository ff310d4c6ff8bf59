package proxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import settings.Settings;

/**
 * Saves the service mode chosen on the profile-override screen.
 */
public final class OverrideUpdateCoroutine extends h8.h_2 implements Function2 {
    public final String value;

    public OverrideUpdateCoroutine(String value, f8.e_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 completion) {
        return new OverrideUpdateCoroutine(value, completion);
    }

    @Override
    public final Object f(Object result) {
        Settings.setServiceMode(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OverrideUpdateCoroutine) a(scope, (f8.e_2) completion)).f(Unit.INSTANCE);
    }
}

package settings;

import android.v2board.app.ui.MainActivity;
import android.v2board.app.ui.main.SettingsFragment;

import coroutine.Resumable;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;

// BORROWED (part B owns it).
public final class SettingsAction extends SuspendBlock implements TwoArgFunction {
    public SettingsAction(MainActivity activity, SettingsFragment fragment, Resumable completion) {
        super(2, completion);
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return units.UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return invokeSuspend(null);
    }
}

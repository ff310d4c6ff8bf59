/*
 * Coroutine body launched from the header switch that captures the checked state and the switch.
 * It posts to the switch a runnable that calls connect or disconnect on the switch's MainActivity
 * and then re-enables the switch. create copies both values into a fresh task, and invoke runs it
 * at once, returning Unit without waiting for the posted work.
 */
package app.ui;

import android.v2board.app.ui.MainActivity;
import android.widget.CompoundButton;

import coroutine.Resumable;

import functions.TwoArgFunction;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendBlock;

import runtime.RuntimeHelpers;

/**
 * Starts or stops the service from the header switch through the main activity, on the main
 * thread, then turns the switch back on.
 */
public final class ToggleTask extends SuspendBlock implements TwoArgFunction {
    public final boolean isChecked;
    public final CompoundButton button;

    public ToggleTask(boolean isChecked, CompoundButton button, Resumable completion) {
        super(2, completion);
        this.isChecked = isChecked;
        this.button = button;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new ToggleTask(this.isChecked, this.button, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RuntimeHelpers.throwOnFailure(result);
        // The switch's context must be the MainActivity itself, or this cast throws.
        MainActivity activity = (MainActivity) this.button.getContext();
        // The activity call and the re-enable run together on the switch's UI thread, and the
        // enable comes after connect or disconnect returns.
        this.button.post(() -> {
            if (this.isChecked) {
                activity.connect();
            } else {
                activity.disconnect();
            }
            this.button.setEnabled(true);
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ToggleTask task = (ToggleTask) create((CoroutineScope) scope, (Resumable) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}

/*
 * Shows an error dialog for a stored throwable on a MainActivity, packaged as a two-argument
 * suspend block. invoke uses create to build a fresh copy bound to the given completion and runs
 * its body at once, so each call works on its own instance holding the same activity and error.
 */
package app.ui;

import android.v2board.app.ui.MainActivity;

import coroutine.Resumable;

import functions.TwoArgFunction;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendBlock;

import runtime.RuntimeHelpers;

public final class ActivityErrorCoroutine extends SuspendBlock implements TwoArgFunction {
    public final MainActivity activity;
    public final Throwable error;

    public ActivityErrorCoroutine(MainActivity activity, Throwable error, Resumable completion) {
        super(2, completion);
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new ActivityErrorCoroutine(this.activity, this.error, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RuntimeHelpers.throwOnFailure(result);
        SinePathBase.errorDialog(this.activity, this.error).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ActivityErrorCoroutine coroutine = (ActivityErrorCoroutine) create((CoroutineScope) scope, (Resumable) completion);
        Unit unit = Unit.INSTANCE;
        // The body returns without suspending, so invoke can return Unit directly instead of the
        // body's own return value.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}

/*
 * Shows an error dialog for a throwable from a group row, taking the dialog's context from the
 * row's root view. invoke uses create to make a copy bound to the given completion and runs the
 * body straight away, returning Unit.
 */
package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

import checks.NullChecks;

import coroutine.Resumable;

import functions.TwoArgFunction;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendBlock;

import runtime.RuntimeHelpers;

public final class ErrorSnackbarCoroutine extends SuspendBlock implements TwoArgFunction {
    public final GroupViewHolder holder;
    public final Throwable error;

    public ErrorSnackbarCoroutine(GroupViewHolder holder, Throwable error, Resumable completion) {
        super(2, completion);
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new ErrorSnackbarCoroutine(this.holder, this.error, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RuntimeHelpers.throwOnFailure(result);
        // The root view is cast to LinearLayout, the same cast GroupViewHolder makes when it
        // passes the root to the ViewHolder constructor. Its context is checked non-null before
        // the dialog is built.
        Context context = ((LinearLayout) this.holder.binding.root).getContext();
        NullChecks.checkExpression(context, "getContext(...)");
        SinePathBase.errorDialog(context, this.error).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ErrorSnackbarCoroutine coroutine = (ErrorSnackbarCoroutine) create((CoroutineScope) scope, (Resumable) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}

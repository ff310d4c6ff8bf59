/*
 * Builds and shows an error dialog for a group row's throwable, using the same steps as
 * ErrorSnackbarCoroutine. Each invoke makes a new instance carrying the holder and error and runs
 * it without suspending.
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

public final class ErrorToastCoroutine extends SuspendBlock implements TwoArgFunction {
    public final GroupViewHolder holder;
    public final Throwable error;

    public ErrorToastCoroutine(GroupViewHolder holder, Throwable error, Resumable completion) {
        super(2, completion);
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new ErrorToastCoroutine(this.holder, this.error, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RuntimeHelpers.throwOnFailure(result);
        // The dialog needs a Context, which comes from the row's root view rather than an
        // activity, so only the holder is needed to show it.
        Context context = ((LinearLayout) this.holder.binding.root).getContext();
        NullChecks.checkExpression(context, "getContext(...)");
        // show() is called on the returned dialog at once, and nothing here keeps a reference to
        // it.
        SinePathBase.errorDialog(context, this.error).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ErrorToastCoroutine coroutine = (ErrorToastCoroutine) create((CoroutineScope) scope, (Resumable) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}

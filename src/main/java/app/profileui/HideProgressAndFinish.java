/*
 * A coroutine body that, once resumed, hides the progress view of a NewProfileBinding and finishes
 * the NewProfileActivity. invoke builds a fresh instance through create, runs invokeSuspend on it
 * directly and returns Unit.
 */
package app.profileui;

import android.v2board.app.ui.profile.NewProfileActivity;
import android.view.View;

import app.binding.NewProfileBinding;
import app.checks.Checks;
import app.functions.SuspendFunction2;
import app.results.Results;
import app.suspend.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class HideProgressAndFinish extends SuspendLambda implements SuspendFunction2 {
    public final NewProfileBinding binding;
    public final NewProfileActivity activity;

    public HideProgressAndFinish(NewProfileBinding binding, NewProfileActivity activity, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new HideProgressAndFinish(binding, activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ((HideProgressAndFinish) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failed result, the failure is rethrown here, so the
        // view is left untouched and the activity stays open.
        Results.throwOnFailure(result);

        NewProfileBinding binding = this.binding;
        NewProfileActivity activity = this.activity;

        View progressView = binding.progressView;

        Checks.checkValueNotNull(progressView, "progressView");
        // GONE takes the view out of the layout rather than only making it invisible.
        progressView.setVisibility(View.GONE);
        activity.finish();

        return Unit.INSTANCE;
    }
}

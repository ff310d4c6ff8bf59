/*
 * A coroutine body that hides the progress view of a NewProfileBinding and then shows an error
 * dialog for the stored Throwable over the NewProfileActivity, which stays open. invoke creates a
 * fresh copy through create with the same binding, activity and error. It runs invokeSuspend on
 * that copy and returns Unit whatever the call yields.
 */
package app.profileui;

import android.v2board.app.ui.profile.NewProfileActivity;
import android.view.View;

import app.binding.NewProfileBinding;
import app.checks.Checks;
import app.functions.SuspendFunction2;
import app.results.Results;
import app.suspend.SuspendLambda;
import app.ui.SinePathBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class HideProgressAndShowError extends SuspendLambda implements SuspendFunction2 {
    public final NewProfileBinding binding;
    public final NewProfileActivity activity;
    public final Throwable error;

    public HideProgressAndShowError(NewProfileBinding binding, NewProfileActivity activity, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new HideProgressAndShowError(binding, activity, error, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ((HideProgressAndShowError) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any view is touched.
        Results.throwOnFailure(result);

        NewProfileBinding binding = this.binding;
        NewProfileActivity activity = this.activity;
        Throwable error = this.error;

        View progressView = binding.progressView;

        Checks.checkValueNotNull(progressView, "progressView");
        progressView.setVisibility(View.GONE);
        // No button or finish action is attached here, so the activity is left running under the
        // dialog.
        SinePathBase.errorDialog(activity, error).show();

        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that shows an error dialog for the stored Throwable over an
 * EditProfileContentActivity, with an OK button that closes that activity. invoke creates a fresh
 * instance through create, runs invokeSuspend on it and returns Unit regardless of its result.
 */
package app.profileui;

import android.v2board.app.ui.profile.EditProfileContentActivity;

import app.functions.SuspendFunction2;
import app.results.Results;
import app.suspend.SuspendLambda;
import app.ui.SinePathBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ShowContentErrorDialog extends SuspendLambda implements SuspendFunction2 {
    public final EditProfileContentActivity activity;
    public final Throwable error;

    public ShowContentErrorDialog(EditProfileContentActivity activity, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.error = error;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new ShowContentErrorDialog(activity, error, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ((ShowContentErrorDialog) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before the dialog is built.
        Results.throwOnFailure(result);

        EditProfileContentActivity activity = this.activity;
        Throwable error = this.error;

        // With kind 1, ActivityFinishClickListener casts the activity to
        // EditProfileContentActivity and finishes it when OK is pressed.
        SinePathBase.errorDialog(activity, error).setPositiveButton(android.R.string.ok, new ActivityFinishClickListener(activity, 1)).show();

        return Unit.INSTANCE;
    }
}

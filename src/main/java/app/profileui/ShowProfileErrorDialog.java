/*
 * Once the coroutine runs, shows an error dialog for the stored Throwable over an
 * EditProfileActivity, with an OK button that closes the activity. invoke makes a new instance
 * with create, runs invokeSuspend and returns Unit whatever that call gives back.
 */
package app.profileui;

import android.v2board.app.ui.profile.EditProfileActivity;

import app.functions.SuspendFunction2;
import app.results.Results;
import app.suspend.SuspendLambda;
import app.ui.SinePathBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ShowProfileErrorDialog extends SuspendLambda implements SuspendFunction2 {
    public final EditProfileActivity activity;
    public final Throwable error;

    public ShowProfileErrorDialog(EditProfileActivity activity, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.error = error;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new ShowProfileErrorDialog(activity, error, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ((ShowProfileErrorDialog) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, it throws here and shows nothing.
        Results.throwOnFailure(result);

        EditProfileActivity activity = this.activity;
        Throwable error = this.error;

        // Kind 0 selects the ActivityFinishClickListener branch that finishes an
        // EditProfileActivity.
        SinePathBase.errorDialog(activity, error).setPositiveButton(android.R.string.ok, new ActivityFinishClickListener(activity, 0)).show();

        return Unit.INSTANCE;
    }
}

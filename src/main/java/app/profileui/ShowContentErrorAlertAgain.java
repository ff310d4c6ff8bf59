/*
 * Once resumed as a coroutine, shows an error dialog built from the stored Throwable over an
 * EditProfileContentActivity. No button is attached and the activity is not finished. invoke runs
 * a fresh instance made by create and passes back its Unit result.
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

public final class ShowContentErrorAlertAgain extends SuspendLambda implements SuspendFunction2 {
    public final EditProfileContentActivity activity;
    public final Throwable error;

    public ShowContentErrorAlertAgain(EditProfileContentActivity activity, Throwable error, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.error = error;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ShowContentErrorAlertAgain(activity, error, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ShowContentErrorAlertAgain) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is thrown here instead of the dialog being shown.
        Results.throwOnFailure(result);

        EditProfileContentActivity activity = this.activity;
        Throwable error = this.error;

        SinePathBase.errorDialog(activity, error).show();

        return Unit.INSTANCE;
    }
}

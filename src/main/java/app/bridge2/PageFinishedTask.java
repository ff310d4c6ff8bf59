/*
 * A coroutine body that calls hideProgressBarLauncher for the MainActivity and completes once that
 * call has returned.
 */
package app.bridge2;

import android.v2board.app.ui.MainActivity;

import app.suspend.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs hideProgressBarLauncher for the activity: label 0 starts it, and the resume after its
 * delay (label 1) ends the task.
 */
public final class PageFinishedTask extends SuspendLambda implements Function2 {

    public final MainActivity activity;
    public int label;

    public PageFinishedTask(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageFinishedTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // When the body is resumed with a failure, the failure is rethrown here instead of being
        // taken as a result.
        ResultKt.throwOnFailure(obj);
        if (label == 0) {
            // The label is set before the call, so a resume after a suspension skips the call and
            // returns Unit.
            label = 1;
            Object result = HideProgressBarLauncherKt.hideProgressBarLauncher(activity, this);
            // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends until the resume.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so one object never runs twice.
        return ((PageFinishedTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

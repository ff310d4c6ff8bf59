/*
 * Carries state for a suspended ProfileViewHolder.activate call. invokeSuspend stores the incoming
 * result, sets the sign bit of label while keeping its other bits, and re-enters activate with
 * this same object.
 */
package app.ui;

import android.v2board.app.ui.MainActivity;

import coroutine.Resumable;

import lambdas.StepContinuation;

public final class StateMachineContinuation extends StepContinuation {
    public Object spill;
    public MainActivity activity;
    public int label;
    public Object result;
    public final ProfileViewHolder holder;

    public StateMachineContinuation(ProfileViewHolder holder, Resumable completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProfileViewHolder.activate(this.holder, null, this);
    }
}

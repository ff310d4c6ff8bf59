/*
 * Coroutine body that passes itself as the continuation to ProfileViewHolder.activate, so
 * activate's state machine wraps this task. invokeSuspend returns whatever activate returns,
 * including the suspended marker. create copies the holder and profile into a fresh task and
 * ignores the scope argument; invoke builds and runs one.
 */
package app.ui;

import android.v2board.app.ui.MainActivity;

import app.profile.Profile;

import coroutine.Resumable;

import functions.TwoArgFunction;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendBlock;

import runtime.RuntimeHelpers;

/**
 * Makes the checked row's profile the selected one (ProfileViewHolder.activate, with the main
 * activity the row is in).
 */
public final class SelectProfileTask extends SuspendBlock implements TwoArgFunction {
    public final ProfileViewHolder holder;
    public final Profile profile;

    public SelectProfileTask(ProfileViewHolder holder, Profile profile, Resumable completion) {
        super(2, completion);
        this.holder = holder;
        this.profile = profile;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new SelectProfileTask(this.holder, this.profile, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RuntimeHelpers.throwOnFailure(result);
        // The button's context is cast directly, so the row must sit in a MainActivity itself, not
        // a wrapped context, or the cast throws ClassCastException.
        return ProfileViewHolder.activate(this.holder, (MainActivity) this.holder.button.getContext(), this);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SelectProfileTask task = (SelectProfileTask) create((CoroutineScope) scope, (Resumable) completion);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

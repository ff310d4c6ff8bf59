/*
 * Turns the profile list back on for a profile row holder, undoing the disable that
 * CheckedChangeListener applies when a profile is checked. invoke copies the block onto the given
 * completion and runs it immediately.
 */
package app.ui;

import coroutine.Resumable;

import functions.TwoArgFunction;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendBlock;

import runtime.RuntimeHelpers;

public final class EnableSwitchCoroutine extends SuspendBlock implements TwoArgFunction {
    public final ProfileViewHolder holder;

    public EnableSwitchCoroutine(ProfileViewHolder holder, Resumable completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new EnableSwitchCoroutine(this.holder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RuntimeHelpers.throwOnFailure(result);
        // The list is reached through the holder's adapter, so the whole list is re-enabled, not
        // just this row.
        this.holder.adapter.pageBinding.profileList.setEnabled(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EnableSwitchCoroutine coroutine = (EnableSwitchCoroutine) create((CoroutineScope) scope, (Resumable) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}

/*
 * Runs as a coroutine body that first records the new expanded flag on the holder's current group.
 * It then asks a standalone engine command client to store the flag under the group's tag. create
 * builds a fresh task and keeps the launching scope. invokeSuspend uses that scope to launch
 * ErrorToastCoroutine on the main dispatcher when the engine call throws. invoke creates and runs
 * a copy in one step.
 */
package app.ui;

import coroutine.Resumable;

import functions.TwoArgFunction;

import io.nekohasekai.libbox.Libbox;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import lambdas.SuspendBlock;

import launcher.CoroutineLauncher;

import runtime.RuntimeHelpers;

/**
 * Stores a group's expanded state on the row's item and in the engine; an engine failure is shown
 * on the row, on the main thread.
 */
public final class ExpandStateTask extends SuspendBlock implements TwoArgFunction {
    public final GroupViewHolder holder;
    public final boolean expanded;
    /**
     * Set only by create, so only instances made through create have a scope for the failure path.
     */
    public CoroutineScope scope;

    public ExpandStateTask(GroupViewHolder holder, boolean expanded, Resumable completion) {
        super(2, completion);
        this.holder = holder;
        this.expanded = expanded;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        ExpandStateTask task = new ExpandStateTask(this.holder, this.expanded, completion);
        task.scope = (CoroutineScope) value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RuntimeHelpers.throwOnFailure(result);
        GroupItem group = this.holder.group;
        // The local flag is set before the engine call and is not put back if the call fails, so
        // the row keeps the new state either way.
        group.expanded = this.expanded;
        try {
            Libbox.newStandaloneCommandClient().setGroupExpand(group.tag, this.expanded);
        } catch (Exception e) {
            // Exceptions are caught, not rethrown, so this body always returns Unit; the error and
            // the holder go to ErrorToastCoroutine, launched in the same scope on the main
            // dispatcher.
            CoroutineLauncher.launch(this.scope, Dispatchers.getMain(), new ErrorToastCoroutine(this.holder, e, null), 2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ExpandStateTask task = (ExpandStateTask) create((CoroutineScope) scope, (Resumable) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}

/*
 * Coroutine body behind a group's URL test: it asks a standalone engine command client to URL-test
 * the captured group's tag and returns Unit. create copies the group and holder into a fresh task
 * and keeps the launching scope. invokeSuspend needs that scope to launch ErrorSnackbarCoroutine
 * on the main dispatcher if the engine call throws. invoke builds and runs a copy at once.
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
 * The URL test of a group through the engine; a failure is shown on the row, on the main thread.
 */
public final class GroupActionTask extends SuspendBlock implements TwoArgFunction {
    public final GroupItem group;
    public final GroupViewHolder holder;
    /**
     * Set only in create; the failure path launches in this scope, so a task must be made through
     * create before it runs.
     */
    public CoroutineScope scope;

    public GroupActionTask(GroupItem group, GroupViewHolder holder, Resumable completion) {
        super(2, completion);
        this.group = group;
        this.holder = holder;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        GroupActionTask task = new GroupActionTask(this.group, this.holder, completion);
        task.scope = (CoroutineScope) value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RuntimeHelpers.throwOnFailure(result);
        try {
            // Uses the group captured at construction rather than holder.group, so the test still
            // targets the clicked group if the holder has been rebound since.
            Libbox.newStandaloneCommandClient().urlTest(this.group.tag);
        } catch (Exception e) {
            // The exception is caught, so the body still completes with Unit; the error and holder
            // are handed to ErrorSnackbarCoroutine on the main dispatcher.
            CoroutineLauncher.launch(this.scope, Dispatchers.getMain(), new ErrorSnackbarCoroutine(this.holder, e, null), 2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        GroupActionTask task = (GroupActionTask) create((CoroutineScope) scope, (Resumable) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}

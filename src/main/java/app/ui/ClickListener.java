/*
 * Dispatches a view click to one of four actions picked by kind, casting owner and target to what
 * that action needs. Kind 0 starts a group action job on the default dispatcher outside any
 * lifecycle scope. Kind 1 launches a settings action on the IO dispatcher in the fragment's
 * lifecycle scope. Kind 2 forwards the click and then changes a view's state, and any other kind
 * hands the click to a static handler.
 */
package app.ui;

import android.v2board.app.ui.MainActivity;
import android.v2board.app.ui.main.SettingsFragment;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import async.BaseJob;
import async.EagerJob;
import async.LazyJob;

import checks.NullChecks;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import launcher.CoroutineLauncher;

import runtime.RuntimeHelpers;

import settings.SettingsAction;

import widgets.StateHolder;
import widgets.StatefulView;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ClickListener(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        EmptyCoroutineContext context = null;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    GroupItem group = (GroupItem) owner;
                    GroupViewHolder holder = (GroupViewHolder) target;
                    NullChecks.checkParam(group, "$group");
                    NullChecks.checkParam(holder, "this$0");
                    GroupActionTask task = new GroupActionTask(group, holder, null);
                    EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                    // inlined coroutine launch with its default arguments
                    if ((3 & 1) != 0) {
                        // With the mask 3, 3 & 1 is 1, so context is set to the empty context.
                        context = emptyCoroutineContext;
                    }
                    int start;
                    // 3 & 2 is 2, so start is 1 here and the LazyJob branch below is not taken.
                    if ((3 & 2) != 0) {
                        start = 1;
                    } else {
                        start = 0;
                    }
                    CoroutineContext newContext = RuntimeHelpers.newContext(emptyCoroutineContext, context, true);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // A dispatcher is added only when the context has no continuation interceptor
                    // yet, so starting from the empty context gives a context with the default
                    // dispatcher.
                    if (newContext != dispatcher && newContext.get(ContinuationInterceptor.Key) == null) {
                        newContext = newContext.plus(dispatcher);
                    }
                    BaseJob job;
                    if (start == 2) {
                        job = new LazyJob(newContext, task);
                    } else {
                        // The context holds no Job, so this job runs on its own rather than inside
                        // any lifecycle scope.
                        job = new EagerJob(newContext, true, true);
                    }
                    job.begin(start, job, task);
                    return;
                }
            case 1:
                {
                    SettingsFragment fragment = (SettingsFragment) owner;
                    MainActivity activity = (MainActivity) target;
                    int instanceCount = SettingsFragment.instanceCount;
                    NullChecks.checkParam(fragment, "this$0");
                    NullChecks.checkParam(activity, "$activity");
                    // Unlike kind 0, this work is tied to the fragment's lifecycle scope and runs
                    // on the IO dispatcher.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), new SettingsAction(activity, fragment, null), 2);
                    return;
                }
            case 2:
                {
                    StateHolder stateHolder = (StatefulView) owner;
                    View.OnClickListener editListener = (View.OnClickListener) target;
                    int[] stateSet = StatefulView.stateSet;
                    // getClass() is called only for the NullPointerException it throws when owner
                    // is null.
                    stateHolder.getClass();
                    // The edit listener runs before the state change, so it sees the view in its
                    // earlier state.
                    editListener.onClick(view);
                    stateHolder.changeState(1);
                    return;
                }
            default:
                // Owner, target and the clicked view are passed to a static handler on the owner's
                // type.
                im.crisp.client.internal.q.b_2.a((im.crisp.client.internal.q.b_2) owner,
                        (im.crisp.client.internal.h.c_2.a_2) target, view);
                return;
        }
    }
}

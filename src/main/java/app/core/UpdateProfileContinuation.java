/*
 * Resume state for UpdateProfileWork.UpdateTask.doWork. Besides result and label, it carries a
 * task, two counters, an iterator, a profile and a timestamp. invokeSuspend stores the incoming
 * result, sets the sign bit of label to mark a resumption, and calls doWork again with this same
 * object.
 */
package app.core;

import android.v2board.app.bg.UpdateProfileWork;

import app.profile.Profile;
import app.suspend.ContinuationImpl;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class UpdateProfileContinuation extends ContinuationImpl {
    public Object result;
    public final UpdateProfileWork.UpdateTask profileTask;

    public int label;

    public UpdateProfileWork.UpdateTask currentTask;
    public int count;
    public int index;
    public Iterator iterator;
    public Profile collector;
    public long timestamp;

    public UpdateProfileContinuation(UpdateProfileWork.UpdateTask updateTask, Continuation continuation) {
        super(continuation);
        this.profileTask = updateTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.profileTask.doWork(this);
    }
}

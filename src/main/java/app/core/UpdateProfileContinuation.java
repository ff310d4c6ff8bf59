package app.core;

import android.v2board.app.bg.UpdateProfileWork;

import app.profile.Profile;

import java.util.Iterator;

public final class UpdateProfileContinuation extends h8.c_2 {
    public Object result;
    public final UpdateProfileWork.UpdateTask profileTask;

    public int label;

    public UpdateProfileWork.UpdateTask currentTask;
    public int count;
    public int index;
    public Iterator iterator;
    public Profile collector;
    public long timestamp;

    public UpdateProfileContinuation(UpdateProfileWork.UpdateTask updateTask, f8.e_2 continuation) {
        super(continuation);
        this.profileTask = updateTask;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping the lower step bits, then re-enters doWork with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return this.profileTask.doWork(this);
    }
}

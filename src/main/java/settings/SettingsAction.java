/*
 * Runs as a suspend block that posts a start of ProfileOverrideActivity to the main thread and
 * then returns at once, so the screen may open after the block has finished. The activity provides
 * the context and the main thread, and the fragment issues the start.
 */
package settings;

import android.content.Intent;
import android.v2board.app.ui.MainActivity;
import android.v2board.app.ui.main.SettingsFragment;
import android.v2board.app.ui.profileoverride.ProfileOverrideActivity;

import coroutine.Resumable;
import functions.TwoArgFunction;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendBlock;
import runtime.RuntimeHelpers;

/**
 * The settings screen's profile-override entry: opens ProfileOverrideActivity from the UI thread.
 */
public final class SettingsAction extends SuspendBlock implements TwoArgFunction {
    public final MainActivity activity;
    public final SettingsFragment fragment;

    public SettingsAction(MainActivity activity, SettingsFragment fragment, Resumable completion) {
        super(2, completion);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new SettingsAction(activity, fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is thrown here, before anything is posted.
        RuntimeHelpers.throwOnFailure(result);
        // runOnUiThread runs the lambda immediately when already on the main thread and queues it
        // otherwise.
        activity.runOnUiThread(() -> fragment.startActivity(new Intent(activity, ProfileOverrideActivity.class)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Copies the block onto the given completion and runs that copy once, so each call works
        // on its own instance.
        return ((SettingsAction) create((CoroutineScope) scope, (Resumable) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

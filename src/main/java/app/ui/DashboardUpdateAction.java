/*
 * Reads the fragment's current clash mode and pushes it onto the dashboard's clash mode card
 * through the root view's message queue. create copies the binding and fragment into a fresh
 * instance tied to a new continuation. invoke runs that copy's invokeSuspend at once, so a launch
 * never reuses the instance it was built from.
 */
package app.ui;

import android.view.View;

import app.databinding.FragmentDashboardBinding;
import app.suspend.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Refreshes the dashboard's clash mode card: shown with the engine's current mode once the engine
 * has reported one, hidden otherwise.
 */
public final class DashboardUpdateAction extends SuspendLambda implements Function2 {
    public final FragmentDashboardBinding binding;
    public final DashboardFragment fragment;

    public DashboardUpdateAction(FragmentDashboardBinding binding, DashboardFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardUpdateAction(this.binding, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Read once, before posting, so the posted update shows the mode as it was when the body
        // ran.
        String mode = this.fragment.clashMode;
        // Posting moves the view changes onto the thread that owns the root view, whatever thread
        // this body runs on.
        this.binding.root.post(() -> {
            this.binding.clashModeCard.setText(mode);
            // A null mode hides the card completely, so it takes no layout space; setText(null)
            // only leaves the text blank.
            this.binding.clashModeCard.setVisibility(mode == null ? View.GONE : View.VISIBLE);
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((DashboardUpdateAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

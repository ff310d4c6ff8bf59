/*
 * One Function1 type whose kind picks the behaviour, with payload and extra as its two captured
 * values. Kind 0 sends a service alert, kind 1 updates the dashboard for a status, and kind 2
 * fills in navigation options. Kinds 3 and 4 go to execute with a database, kind 5 removes a
 * posted Runnable from a handler, and higher kinds unlock a Mutex with extra as the owner. invoke
 * is the single entry point and casts its argument to the type each kind expects, so a handler
 * built with one kind must only be called with that kind's argument.
 */
package app.core;

import android.os.RemoteException;
import android.skynet.app.R;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavOptions;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.constant.ServiceErrorType;
import constant.Status;
import app.databinding.FragmentDashboardBinding;
import app.ui.DashboardFragment;
import app.ui.DashboardUpdateAction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.nekohasekai.sfa.aidl.IServiceCallback;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;

import launcher.CoroutineLauncher;
import launcher.HandlerContext;

import navgraph.AnimBuilder;
import navgraph.NavController;
import navgraph.NavDestination;
import navgraph.NavGraph;
import navgraph.NavLambdas;
import navgraph.NavOptionsBuilder;
import navgraph.PopUpToBuilder;

public final class ServiceEventHandler extends Lambda implements Function1 {

    public final int kind;
    public final Object extra;
    public final Object payload;

    /**
     * payload and extra mean different things for each kind: kind 0 takes a ServiceErrorType and a
     * message string, kind 1 a dashboard binding and a DashboardFragment, and kind 5 a
     * HandlerContext and a Runnable.
     */
    public ServiceEventHandler(Object obj, int i, Object obj2) {
        super(1);
        this.kind = i;
        this.payload = obj;
        this.extra = obj2;
    }

    // Lets a checked exception pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private Unit sendAlert(IServiceCallback iServiceCallback) {
        Intrinsics.checkNotNullParameter(iServiceCallback, "callback");
        try {
            // The alert carries the error type's ordinal, so the receiving side depends on the
            // enum's declaration order staying the same.
            iServiceCallback.onServiceAlert(((ServiceErrorType) this.payload).ordinal(), (String) this.extra);
        } catch (RemoteException e) {
            throw rethrow(e);
        }
        return Unit.INSTANCE;
    }

    private Unit updateStatus(Object payload, Object data, Object callback) {
        final int statusContainerVisibility;
        Status status = (Status) data;
        FragmentDashboardBinding binding = (FragmentDashboardBinding) payload;
        // Starting or Started make the status container VISIBLE (0); Stopped, Stopping or null
        // make it GONE (8). This runs before the null check, so a null status still hides the
        // container.
        boolean z = status == Status.Starting || status == Status.Started;
        final View statusContainer = binding.statusContainer;
        Intrinsics.checkNotNullExpressionValue(statusContainer, "statusContainer");
        if (z) {
            statusContainerVisibility = 1;
        } else {
            statusContainerVisibility = 0;
        }

        statusContainer.setVisibility((statusContainerVisibility == 0 ? 8 : 0));
        FloatingActionButton floatingActionButton = binding.fab;
        // With a null status only the container changes; the button is left as it is.
        if (status == null) {
            return Unit.INSTANCE;
        }
        int iconRes;
        switch (status) {
            // Stopped hides the mode and proxy cards, then falls through to show the button with
            // the play icon.
            case Stopped: {
                View clashModeCard = binding.clashModeCard;
                Intrinsics.checkNotNullExpressionValue(clashModeCard, "clashModeCard");
                clashModeCard.setVisibility(8);
                View systemProxyCard = binding.systemProxyCard;
                Intrinsics.checkNotNullExpressionValue(systemProxyCard, "systemProxyCard");
                systemProxyCard.setVisibility(8);
                iconRes = R.drawable.ic_play_arrow_24;
                break;
            }
            // While the service is starting or stopping, the button stays hidden until a later
            // settled state sets an icon and shows it again.
            case Starting:
                floatingActionButton.hide();
                return Unit.INSTANCE;
            case Started: {
                DashboardFragment fragment = (DashboardFragment) callback;
                // Started starts both monitors, then refreshes the dashboard on the IO dispatcher
                // only if the fragment still has a binding, and finally shows the stop icon.
                fragment.statusMonitor.start();
                fragment.modeMonitor.start();
                FragmentDashboardBinding fragmentBinding = fragment.binding;
                if (fragmentBinding != null) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), new DashboardUpdateAction(fragmentBinding, fragment, null), 2);
                }
                iconRes = R.drawable.ic_stop_24;
                break;
            }
            case Stopping:
                floatingActionButton.hide();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
        floatingActionButton.setImageResource(iconRes);
        floatingActionButton.show();
        return Unit.INSTANCE;
    }

    private Unit configureNavOptions(Object destination, Object builder, Object controller) {
        NavOptionsBuilder options = (NavOptionsBuilder) builder;
        Intrinsics.checkNotNullParameter(options, "$this$navOptions");
        // Both entry animations start at -1, meaning no animation resource, and ANIM_NONE may then
        // change them before they are copied into the builder; the pop animations stay at -1.
        NavLambdas animConfig = NavLambdas.ANIM_NONE;
        AnimBuilder anim = new AnimBuilder();
        anim.enter = -1;
        anim.exit = -1;
        animConfig.invoke(anim);
        NavOptions.Builder target = options.builder;
        target.setEnterAnim(anim.enter);
        target.setExitAnim(anim.exit);
        target.setPopEnterAnim(-1);
        target.setPopExitAnim(-1);
        NavDestination graph = (NavDestination) destination;
        // Only a NavGraph destination can get a popUpTo; any other destination gets only the
        // animation settings.
        if (graph instanceof NavGraph) {
            Intrinsics.checkNotNullParameter(graph, "<this>");
            Sequence hierarchy = SequencesKt.generateSequence(graph, NavLambdas.PARENT);
            NavController navController = (NavController) controller;
            Iterator it = hierarchy.iterator();
            NavDestination parent;
            NavDestination current;
            // The loop returns early, leaving popUpTo and inclusive untouched, once the check
            // against the current destination holds for an entry. Only when no entry passes are
            // they set.
            do {
                if (!it.hasNext()) {
                    // No entry matched, so navigation pops back to the start destination of the
                    // controller's graph. The inclusive flag is taken from what POP_UP_INCLUSIVE
                    // sets on a fresh PopUpToBuilder.
                    int startId = NavGraph.findStartDestination(navController.getGraph()).id;
                    NavLambdas popUpConfig = NavLambdas.POP_UP_INCLUSIVE;
                    options.popUpTo = startId;
                    PopUpToBuilder popUp = new PopUpToBuilder();
                    popUpConfig.invoke(popUp);
                    options.inclusive = popUp.inclusive;
                    return Unit.INSTANCE;
                }
                parent = (NavDestination) it.next();
                current = navController.getCurrentDestination();
            } while (!Intrinsics.areEqual(parent, current != null ? current.parent : null));
        }
        return Unit.INSTANCE;
    }

    public final Object execute(SupportSQLiteDatabase db) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(db, "db");
                // extra is the SQL text and payload holds the bind arguments, which are matched by
                // position.
                db.execSQL((String) this.extra, (Object[]) this.payload);
                return null;
            default: {
                Intrinsics.checkNotNullParameter(db, "db");
                Object target = this.payload;
                target.getClass();
                db.execSQL(null);
                target.getClass();
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return sendAlert((IServiceCallback) obj);
            case 1:
                return updateStatus(this.payload, obj, this.extra);
            case 2:
                return configureNavOptions(this.payload, obj, this.extra);
            case 3:
                return execute((SupportSQLiteDatabase) obj);
            case 4:
                return execute((SupportSQLiteDatabase) obj);
            case 5:
                // The inner switch tests kind again: kind 5 removes the Runnable in extra from the
                // handler's queue, and any other kind unlocks the Mutex with extra as the owner.
                // The Throwable argument is not used.
                Throwable th = (Throwable) obj;
                switch (this.kind) {
                    case 5:
                        ((HandlerContext) this.payload).handler.removeCallbacks((Runnable) this.extra);
                        break;
                    default:
                        ((Mutex) this.payload).unlock(this.extra);
                        break;
                }
                return Unit.INSTANCE;
            default:
                // For kinds 6 and up, the inner switch reaches the Mutex branch and releases the
                // lock held under the owner in extra.
                Throwable th2 = (Throwable) obj;
                switch (this.kind) {
                    case 5:
                        ((HandlerContext) this.payload).handler.removeCallbacks((Runnable) this.extra);
                        break;
                    default:
                        ((Mutex) this.payload).unlock(this.extra);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Bundles many unrelated one-argument callbacks: status observers that redraw a play/stop button
 * and status text, toggle dashboard tabs or fire a start action; a relay that turns each service
 * status into a broadcast job on ServiceBinder; per-app proxy and profile override handlers;
 * navigation and list helpers; and completion handlers that settle a future, resume a continuation
 * or release a semaphore. invoke dispatches by kind and hands statuses to onStatusChanged, strings
 * to collect and throwables to handleError, each of which switches on kind again.
 */
package app.core;

import android.skynet.app.R;
import android.v2board.app.ui.main.DashboardFragment;
import android.v2board.app.ui.profileoverride.PerAppProxyActivity;
import android.v2board.app.ui.profileoverride.ProfileOverrideActivity;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import constant.Status;
import databinding.DashboardBinding;
import databinding.StatusBinding;
import futures.SettableFuture;

import io.nekohasekai.sfa.aidl.IServiceCallback;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Semaphore;

import launcher.CoroutineLauncher;

import main.StatusHost;
import mapping.DashboardWhenMappings;
import mapping.StatusViewWhenMappings;
import navgraph.NavBackStackEntry;
import navgraph.NavDeepLink;
import navgraph.ParamQuery;

import navigation.FragmentEntryObserver;

import proxy.OverrideUpdateCoroutine;
import proxy.PackageEntry;
import settings.Settings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import widgets.ItemsAdapter;

import work.JobListenableFuture;

// Several function objects share this class; kind selects which body runs.
public final class ServiceStateLambda extends Lambda implements Function1 {

    /**
     * kind picks the body that invoke, onStatusChanged, collect and handleError run, and target
     * is cast
     * to a different type for each kind. A kind paired with the wrong target fails with
     * ClassCastException only when it is called.
     */
    public final int kind;
    public final Object target;

    /**
     * super(1) declares arity one to match Function1; kind and target never change, so an instance
     * always runs the same body.
     */
    public ServiceStateLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    public final void onStatusChanged(Status status) {
        int kind = this.kind;
        // -1 stands for a null status and matches no branch, so null leaves the views and the
        // dashboard tabs untouched.
        int i = -1;

        Object target = this.target;
        switch (kind) {
            // Reached from invoke by kind 4; target must be a StatusBinding. The index comes from
            // the StatusViewWhenMappings table, not from the ordinal itself.
            default:
                if (status != null) {
                    i = StatusViewWhenMappings.$SwitchMap$constant$Status[status.ordinal()];
                }

                TextView textView;
                int textId;

                // Indexes 1 and 3 show the button with a play or stop icon, while 2 and 4 hide it.
                // Each branch picks the string that the shared setText below applies.
                if (i == 1) {
                    StatusBinding binding = (StatusBinding) target;

                    ((FloatingActionButton) binding.fab).setImageResource(R.drawable.ic_play_arrow_24);
                    ((FloatingActionButton) binding.fab).show();

                    textView = (TextView) binding.statusText;
                    textId = R.string.status_default;
                } else if (i == 2) {
                    StatusBinding binding = (StatusBinding) target;

                    ((FloatingActionButton) binding.fab).hide();

                    textView = (TextView) binding.statusText;
                    textId = R.string.status_starting;
                } else if (i != 3) {
                    if (i != 4) {
                        // Any index outside 1 to 4 returns before setText, keeping the current
                        // icon and text.
                        return;
                    }

                    StatusBinding binding = (StatusBinding) target;

                    ((FloatingActionButton) binding.fab).hide();

                    textView = (TextView) binding.statusText;
                    textId = R.string.status_stopping;
                } else {
                    StatusBinding binding = (StatusBinding) target;

                    ((FloatingActionButton) binding.fab).setImageResource(R.drawable.ic_stop_24);
                    ((FloatingActionButton) binding.fab).show();

                    textView = (TextView) binding.statusText;
                    textId = R.string.status_started;
                }
                textView.setText(textId);
                return;

            // Same relay as kind 1 in invoke: the status becomes the target of a new kind 0 lambda
            // handed to runInScope.
            case 1:
                ((ServiceBinder) target).runInScope(new ServiceStateLambda(status, 0));
                return;

            case 2:
                // The start action fires each time a Started value is observed; null and every
                // other status do nothing.
                if (status == Status.Started) {
                    ((StatusHost) target).startAction.invoke();
                }
                return;

            case 3:
                if (status != null) {
                    i = DashboardWhenMappings.$SwitchMap$constant$Status[status.ordinal()];
                }

                // Indexes 1 and 3 hide the tabs; index 2 shows them and re-enables pager swiping;
                // other indexes change nothing.
                if (i == 1) {
                    DashboardFragment.hideTabs((DashboardFragment) target);
                } else if (i == 2) {
                    DashboardBinding binding = ((DashboardFragment) target).binding;

                    if (binding != null) {
                        TabLayout tabLayout = (TabLayout) binding.dashboardTabLayout;
                        Intrinsics.checkNotNullExpressionValue(tabLayout, "dashboardTabLayout");
                        tabLayout.setVisibility(View.VISIBLE);
                        ((ViewPager2) binding.dashboardPager).setUserInputEnabled(true);
                    }
                } else if (i == 3) {
                    DashboardFragment.hideTabs((DashboardFragment) target);
                }
                return;

        }
    }

    public final void collect(String value) {
        int kind = this.kind;

        Object target = this.target;
        switch (kind) {
            // The override update runs on the IO dispatcher in the activity's lifecycle scope, so
            // it is cancelled with that scope.
            case 6:
                Intrinsics.checkNotNullParameter(value, "it");
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope((ProfileOverrideActivity) target), Dispatchers.getIO(), new OverrideUpdateCoroutine(value, null), 2);
                return;

            // Kind 13 and every other kind append to the ArrayList target, keeping order and
            // duplicates.
            default:
                Intrinsics.checkNotNullParameter(value, "it");
                ((ArrayList) target).add(value);
                return;

        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;

        Object target = this.target;
        switch (kind) {
            // value is a position in packageEntries. The entry's current selected flag decides
            // whether its package name joins or leaves selectedPackages.
            case 5:
                int intValue = ((Number) value).intValue();

                PackageEntry rule = ((PackageEntry) ((PerAppProxyActivity) target).packageEntries.get(intValue));

                boolean enabled = rule.selected;
                Set packages = ((PerAppProxyActivity) target).selectedPackages;
                String packageName = rule.packageName;
                if (enabled) {
                    packages.add(packageName);
                } else {
                    packages.remove(packageName);
                }

                // The whole set is written back on every toggle, even when adding or removing left
                // it unchanged.
                Settings.setPerAppProxyPackages(packages);
                return unit;

            case 6:
                collect((String) value);
                return unit;

            case 7:
                Map.Entry entry = (Map.Entry) value;

                Intrinsics.checkNotNullParameter(entry, "entry");
                // Returns whether the transition name of the view stored in the entry is listed in
                // target. A view without a name yields null, which matches only a null element.
                return CollectionsKt.contains((Iterable) ((Collection) target),
                        ViewCompat.getTransitionName((View) entry.getValue()));

            case 8:
                // The result is true only when key is absent from the list built out of
                // owner.fragArgs, owner.pathArgs and the argument lists of every query in
                // owner.queryArgsMap.
                String key = (String) value;
                Intrinsics.checkNotNullParameter(key, "key");
                NavDeepLink owner = (NavDeepLink) target;
                ArrayList extraKeys = owner.pathArgs;
                Iterable values = (Iterable) ((Map) owner.queryArgsMap.getValue()).values();
                ArrayList collected = new ArrayList<>();
                for (ParamQuery item : (Iterable<ParamQuery>) values) {
                    CollectionsKt.addAll(collected, item.arguments);
                }
                // Example: query arguments [q], pathArgs [id] and fragArgs [f] give [q, id], then
                // [f, q, id]; key id returns false and key page returns true.
                List combined = CollectionsKt.plus(collected, extraKeys);
                return !CollectionsKt.plus((Iterable) (List) owner.fragArgs.getValue(), combined).contains(key);

            case 0:
                IServiceCallback callback = (IServiceCallback) value;

                Intrinsics.checkNotNullParameter(callback, "callback");
                // The ordinal is sent rather than the enum, the same encoding getStatus uses, so
                // receivers must share the Status order.
                callback.onServiceStatusChanged(((Status) target).ordinal());
                return unit;

            case 9:
                NavBackStackEntry navEntry = (NavBackStackEntry) value;
                Intrinsics.checkNotNullParameter(navEntry, "entry");
                // Builds a new observer for each back-stack entry, binding the navigator and that
                // entry.
                return new FragmentEntryObserver((FragmentNavigator) target, 1, navEntry);

            case 15:
                IntRange range = (IntRange) value;
                Intrinsics.checkNotNullParameter(range, "it");
                // The range is inclusive at both ends: target abcdef with 1..3 gives bcd.
                return StringsKt.substring((CharSequence) target, range);

            case 3:
                onStatusChanged((Status) value);
                return unit;

            case 4:
                onStatusChanged((Status) value);
                return unit;

            // Runs for every value the ServiceBinder constructor's observer receives, so each
            // status schedules one runInScope job.
            case 1:
                Status status = (Status) value;
                ServiceBinder serviceBinder = (ServiceBinder) target;

                serviceBinder.runInScope(new ServiceStateLambda(status, 0));
                return unit;

            case 11:
                List spans = (List) value;
                Intrinsics.checkNotNullParameter(spans, "spans");
                ItemsAdapter spanOwner = (ItemsAdapter) target;
                // Clearing before copying leaves exactly the new elements; notifyDataSetChanged
                // then redraws every row.
                spanOwner.items.clear();
                spanOwner.items.addAll(spans);
                spanOwner.notifyDataSetChanged();
                return unit;

            case 2:
                onStatusChanged((Status) value);
                return unit;


            case 13:
                collect((String) value);
                return unit;


            case 12:
                // The identity check lets a collection that contains itself print a placeholder
                // instead of recursing without end.
                return value == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(value);


            case 17:
                Throwable error = (Throwable) value;

                Object result;

                try {
                    // target builds a new throwable from error. The copy is kept only if its
                    // message equals error's message or error.toString(). For example, a copy with
                    // message timeout from an error with message timeout survives.
                    Throwable copy = (Throwable) ((Function1) target).invoke(error);
                    result = copy;
                    if (!Intrinsics.areEqual(error.getMessage(), copy.getMessage())
                            && !Intrinsics.areEqual(copy.getMessage(), error.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    // Anything thrown by the factory or by reading the copy's message, including
                    // for a null copy, becomes a failure here.
                    result = ResultKt.createFailure(failure);
                }

                // A failed result is returned as null.
                return (Throwable) (!(result instanceof Result.Failure) ? result : null);


            // Kinds 10 and 16 and every unmatched kind, such as 14, go to handleError. An
            // unmatched kind reaches its default and releases the Semaphore target.
            case 10:
            case 16:
            default:
                handleError((Throwable) value);
                return unit;


        }
    }

    public final void handleError(Throwable error) {
        int kind = this.kind;

        Object target = this.target;
        switch (kind) {
            // A null error means normal completion, which requires the future to be done already;
            // otherwise it throws IllegalArgumentException with message Failed requirement.
            case 10:
                if (error == null) {
                    if (!((JobListenableFuture) target).underlying.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (error instanceof CancellationException) {
                    ((JobListenableFuture) target).underlying.cancel(true);
                } else {
                    // Cancellation has already gone to cancel(true). Other errors fail the future
                    // with error's cause when present, unwrapping one level: a wrapper around an
                    // IOException fails it with the IOException.
                    SettableFuture future = ((JobListenableFuture) target).underlying;
                    Throwable cause = error.getCause();
                    if (cause == null) {
                        cause = error;
                    }
                    future.setException(cause);
                }
                return;

            // The error is ignored; the continuation resumes with Unit on any outcome.
            case 16:
                ((Continuation) target).resumeWith(Unit.INSTANCE);
                return;

            // Likewise, each call releases one permit whatever the error.
            default:
                ((Semaphore) target).release();
        }


    }


}

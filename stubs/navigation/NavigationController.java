// Stand-in for navigation's NavController under its renamed name: its navigators, host lifecycle, view model, graph and saved state.
package navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public class NavigationController {
    public static class Navigators extends NavigatorProvider {
        public Navigators() {
            addNavigator(new NavGraphNavigator(this));
        }

        public void a(Navigator<? extends NavDestination> navigator) {
            addNavigator(navigator);
        }
    }

    static final String KEY = "android-support-nav:controller:";
    public final Context context;
    public final Navigators navigatorProvider = new Navigators();
    public LifecycleOwner lifecycleOwner;
    public Lifecycle.State hostLifecycleState = Lifecycle.State.INITIALIZED;
    public final LifecycleEventObserver lifecycleObserver = (source, event) -> hostLifecycleState = event.getTargetState();
    public NavigationViewModel viewModel;
    public final ArrayDeque<BackStackEntryState> backQueue = new ArrayDeque<>();
    public Bundle navigatorStateToRestore;
    public Parcelable[] backStackToRestore;
    public final Map<String, kotlin.collections.ArrayDeque<BackStackEntryState>> backStackStates = new LinkedHashMap<>();
    public final Map<Integer, String> backStackMap = new LinkedHashMap<>();
    public boolean deepLinkHandled;
    public final Lazy<GraphInflater> navInflater;
    public NavGraph graph;
    public Bundle startArgs;

    public NavigationController(Context context) {
        this.context = context;
        navInflater = LazyKt.lazy(() -> new GraphInflater(context, navigatorProvider));
    }

    // The restored back stack becomes the back queue once a graph is set.
    public void setGraph(NavGraph graph, Bundle startArgs) {
        // Only stores the graph and arguments and moves the saved back stack over;
        // navigatorStateToRestore is never applied, and nothing navigates to the start destination
        // as NavController's setGraph does.
        this.graph = graph;
        this.startArgs = startArgs;
        if (backStackToRestore != null) {
            for (Parcelable entry : backStackToRestore) {
                backQueue.add((BackStackEntryState) entry);
            }
            backStackToRestore = null;
        }
    }

    // Written under the keys NavHostFragment reads back when it is recreated.
    public Bundle saveState() {
        // Every key is written even when empty and no navigator state is saved, whereas
        // NavController writes only the non-empty parts and returns null when there is nothing to
        // save.
        Bundle state = new Bundle();
        state.putParcelableArray(KEY + "backStack", backQueue.toArray(new BackStackEntryState[0]));
        int[] ids = new int[backStackMap.size()];
        ArrayList<String> names = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : backStackMap.entrySet()) {
            ids[names.size()] = entry.getKey();
            names.add(entry.getValue());
        }
        state.putIntArray(KEY + "backStackDestIds", ids);
        state.putStringArrayList(KEY + "backStackIds", names);
        state.putStringArrayList(KEY + "backStackStates", new ArrayList<>(backStackStates.keySet()));
        for (Map.Entry<String, kotlin.collections.ArrayDeque<BackStackEntryState>> entry : backStackStates.entrySet()) {
            state.putParcelableArray(KEY + "backStackStates:" + entry.getKey(), entry.getValue().toArray(new BackStackEntryState[0]));
        }
        state.putBoolean(KEY + "deepLinkHandled", deepLinkHandled);
        return state;
    }
}

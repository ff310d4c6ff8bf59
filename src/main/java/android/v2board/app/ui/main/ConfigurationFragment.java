/*
 * Shows the stored profiles on the configuration page. reload reads ProfileStore on the IO
 * dispatcher and posts a fresh ProfileAdapter for the list. The same reload sits in
 * ProfileStore.callbacks while the view exists, so store changes redraw the list; the add button
 * goes through ClickDispatcher kind 5.
 */
package android.v2board.app.ui.main;

import android.os.Bundle;
import android.skynet.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.bridge2.ClickDispatcher;
import app.profile.ProfileStore;
import app.ui.ProfileAdapter;

import databinding.ProfileListBinding;

import functions.Function0;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The configuration page: the profile list under its add button, which opens NewProfileActivity.
 * The list follows the profile store while the page's view is there.
 */
public final class ConfigurationFragment extends Fragment {
    public static int FLAGS;
    public ProfileListBinding binding;
    public CoroutineScope scope;

    // Reads the profiles off the main thread, then shows them in a new adapter.
    public final Function0 reload = () -> {
        // The binding is captured before the coroutine starts, so a later view that replaces the
        // field does not redirect this load.
        ProfileListBinding list = binding;
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, completion) -> {
            List profiles = ProfileStore.getAll();
            // post moves the adapter's creation back onto the list view's UI thread.
            list.profileList.post(() -> new ProfileAdapter(list, scope, profiles));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_configuration, container, false);
        root.findViewById(R.id.addProfile).setOnClickListener(new ClickDispatcher(this, 5));
        binding = new ProfileListBinding(root.findViewById(R.id.profileList));
        // Uses the view lifecycle's scope, so loads still in flight stop when the view is
        // destroyed.
        scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        ProfileStore.callbacks.add(reload);
        reload.invoke();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering means store changes made after the view is gone no longer trigger a
        // reload.
        ProfileStore.callbacks.remove(reload);
    }
}

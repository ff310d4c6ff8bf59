// Stand-in for navigation's DialogFragmentNavigator under its renamed name: hands every call to the real (final) DialogFragmentNavigator.
package navhost;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.DialogFragmentNavigator;

/**
 * Only these three calls reach the wrapped navigator; others such as onAttach and onSaveState run
 * the base Navigator's code.
 */
@Navigator.Name("dialog")
public class DialogScreenNavigator extends Navigator<DialogFragmentNavigator.Destination> {
    final DialogFragmentNavigator navigator;

    public DialogScreenNavigator(Context context, FragmentManager manager) {
        navigator = new DialogFragmentNavigator(context, manager);
    }

    @Override
    public DialogFragmentNavigator.Destination createDestination() {
        return navigator.createDestination();
    }

    @Override
    public NavDestination navigate(DialogFragmentNavigator.Destination destination, Bundle args, NavOptions options, Navigator.Extras extras) {
        return navigator.navigate(destination, args, options, extras);
    }

    @Override
    public boolean popBackStack() {
        return navigator.popBackStack();
    }
}

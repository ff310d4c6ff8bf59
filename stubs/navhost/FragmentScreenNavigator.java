// Stand-in for navigation's FragmentNavigator under its renamed name: the real FragmentNavigator, registered as "fragment".
package navhost;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

@Navigator.Name("fragment")
public class FragmentScreenNavigator extends FragmentNavigator {
    public FragmentScreenNavigator(Context context, FragmentManager manager, int containerId) {
        super(context, manager, containerId);
    }
}

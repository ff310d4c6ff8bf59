// Stand-in for navigation's FragmentNavigator under its renamed name: the real FragmentNavigator, registered as "fragment".
package navhost;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigator;

@Navigator.Name("fragment")
public class FragmentScreenNavigator extends u1.k_2 {
    public FragmentScreenNavigator(Context context, FragmentManager manager, int containerId) {
        super(context, manager, containerId);
    }
}

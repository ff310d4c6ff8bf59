// Stand-in for navigation's FragmentNavigator under its renamed name u1.k_2: the real FragmentNavigator.
package u1;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.FragmentNavigator;

public class k_2 extends FragmentNavigator {
    public k_2(Context context, FragmentManager manager, int containerId) {
        super(context, manager, containerId);
    }
}

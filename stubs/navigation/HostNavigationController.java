// Stand-in for navigation's NavHostController under its renamed name.
package navigation;

import android.content.Context;

public class HostNavigationController extends NavigationController {
    public HostNavigationController(Context context) {
        super(context);
    }
}

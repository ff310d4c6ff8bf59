// Stand-in for navigation's NavOptionsBuilder: the options builder, popUpTo id and flag.
package navgraph;

import androidx.navigation.NavOptions;

/**
 * No popUpTo or anim blocks and no launchSingleTop or restoreState here.
 */
public class NavOptionsBuilder {
    public final NavOptions.Builder builder = new NavOptions.Builder();
    public int popUpTo = -1;
    public boolean inclusive;
}

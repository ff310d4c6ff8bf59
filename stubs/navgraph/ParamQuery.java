// Stand-in for navigation's NavDeepLink.ParamQuery: the argument names in one query value.
package navgraph;

import java.util.ArrayList;

/**
 * Only the names, with no regex for matching the value.
 */
public class ParamQuery {
    public final ArrayList<String> arguments;

    public ParamQuery(ArrayList<String> arguments) {
        this.arguments = arguments;
    }
}

// Stand-in for navigation's NavGraph: a destination with a start destination.
package navgraph;

public class NavGraph extends NavDestination {
    public NavDestination start;

    // Follows start destinations down nested graphs.
    public static NavDestination findStartDestination(NavGraph graph) {
        // With no start this gives null, whereas navigation's findStartDestination throws.
        NavDestination destination = graph.start;
        while (destination instanceof NavGraph && ((NavGraph) destination).start != null) {
            destination = ((NavGraph) destination).start;
        }
        return destination;
    }
}

// Stand-in for navigation's NavController: its graph and current destination.
package navgraph;

public class NavController {
    public NavGraph graph;
    public NavDestination currentDestination;

    public NavGraph getGraph() {
        // Gives null before a graph is set, whereas NavController throws IllegalStateException.
        return graph;
    }

    public NavDestination getCurrentDestination() {
        return currentDestination;
    }
}

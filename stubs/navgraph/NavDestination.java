// Stand-in for navigation's NavDestination: its id and parent graph.
package navgraph;

/**
 * Keeps only parent and id, without route, label or arguments.
 */
public class NavDestination {
    public NavGraph parent;
    public int id;
}

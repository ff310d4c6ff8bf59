// Stand-in for navigation's NavBackStackEntry.
package navgraph;

/**
 * Empty here, with no destination, arguments, lifecycle or id.
 */
public class NavBackStackEntry {
}

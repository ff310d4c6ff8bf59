// Stand-in for navigation's AnimBuilder: enter and exit animations, -1 for none.
package navgraph;

/**
 * Has no popEnter or popExit, unlike navigation's AnimBuilder.
 */
public class AnimBuilder {
    public int enter = -1;
    public int exit = -1;
}

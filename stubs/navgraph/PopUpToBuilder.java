// Stand-in for navigation's PopUpToBuilder.
package navgraph;

/**
 * Only inclusive here, with no saveState flag.
 */
public class PopUpToBuilder {
    public boolean inclusive;
}

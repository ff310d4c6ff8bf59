// Stand-in for navigation's NavController under its renamed name s1.u_2: h() is its graph, g() its current destination.
package s1;

public class u_2 {
    public d0_2 graph;
    public b0_2 currentDestination;

    public d0_2 h() {
        return graph;
    }

    public b0_2 g() {
        return currentDestination;
    }
}

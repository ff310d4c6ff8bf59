// Stand-in for navigation's NavGraph.findStartDestination under its renamed name n2.a0_2.n: follows start destinations down nested graphs.
package n2;

import s1.b0_2;
import s1.d0_2;

public final class a0_2 {
    public static b0_2 n(d0_2 graph) {
        b0_2 destination = graph.start;
        while (destination instanceof d0_2 && ((d0_2) destination).start != null) {
            destination = ((d0_2) destination).start;
        }
        return destination;
    }
}

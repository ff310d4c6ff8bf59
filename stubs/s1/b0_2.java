// Stand-in for navigation's NavDestination under its renamed name s1.b0_2: its id and parent graph.
package s1;

public class b0_2 {
    public static int m;
    public d0_2 e;
    public int k;
}

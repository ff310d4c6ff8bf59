// Stand-in for navigation's NavGraph under its renamed name s1.d0_2: a destination with a start destination.
package s1;

public class d0_2 extends b0_2 {
    public static int r;
    public b0_2 start;
}

// Stand-in for navigation's AnimBuilder under its renamed name s1.d_2: enter and exit animations, -1 for none.
package s1;

public class d_2 {
    public int a = -1;
    public int b = -1;
}

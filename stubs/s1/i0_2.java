// Stand-in for navigation's NavOptionsBuilder under its renamed name s1.i0_2: the options builder, popUpTo id and flag.
package s1;

public class i0_2 {
    public final androidx.recyclerview.widget.r0_2 a = new androidx.recyclerview.widget.r0_2();
    public int d = -1;
    public boolean e;
}

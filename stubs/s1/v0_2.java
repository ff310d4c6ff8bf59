// Stand-in for navigation's PopUpToBuilder under its renamed name s1.v0_2.
package s1;

public class v0_2 {
    public boolean a;
}

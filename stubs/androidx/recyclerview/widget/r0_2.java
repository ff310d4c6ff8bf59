// BORROWED stand-in for navigation's NavOptions.Builder under the renamed name r0_2 (enter, exit, pop enter, pop exit); the owner's version wins at merge.
package androidx.recyclerview.widget;

public class r0_2 {
    public int a = -1, b = -1, c = -1, d = -1;
}

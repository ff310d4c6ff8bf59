// Stand-in for navigation's NavDeepLink.ParamQuery under its renamed name s1.w_2: the argument names in one query value.
package s1;

import java.util.ArrayList;

public class w_2 {
    public final ArrayList<String> b;

    public w_2(ArrayList<String> b) {
        this.b = b;
    }
}

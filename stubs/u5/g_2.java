// Stand-in for a Material dialog under its renamed name (an AppCompat dialog).
package u5;

import android.content.Context;

public class g_2 extends t.l0_2 {
    public g_2(Context context) {
        super(context);
    }
}

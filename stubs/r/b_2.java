// Stand-in for androidx ActivityResultContract under its renamed name (its methods keep their names).
package r;

import android.content.Context;
import android.content.Intent;

public abstract class b_2 {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /** No result is known without starting an activity. */
    public a_2 getSynchronousResult(Context context, Object input) {
        return null;
    }
}

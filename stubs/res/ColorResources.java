// Stand-in for the renamed colour-resource helper: hands on to ContextCompat.getColor.
package res;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResources {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}

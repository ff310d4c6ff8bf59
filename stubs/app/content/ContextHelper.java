// Stand-in for the Kotlin getSystemService<T>() helper: hands on to ContextCompat.
package app.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}

// Stand-in for core's ViewCompat under its renamed name c1.s0_2: k = getTransitionName.
package c1;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class s0_2 {
    public static String k(View view) {
        return ViewCompat.getTransitionName(view);
    }
}

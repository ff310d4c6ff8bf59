// Stand-in for androidx.lifecycle LifecycleOwnerKt under its renamed name: q = lifecycleScope.
package p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class m_2 {

    public static w8.y_2 q(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner)::getCoroutineContext;
    }
}

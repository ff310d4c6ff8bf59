// Stand-in for androidx.lifecycle's lifecycleScope extension under a renamed name: the real lifecycleScope.
package scopes;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import async.TaskScope;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeHelpers {
    public static TaskScope scopeOf(LifecycleOwner owner) {
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        return scope::getCoroutineContext;
    }
}

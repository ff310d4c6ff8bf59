// Stand-in for kotlinx.coroutines.GlobalScope under a renamed name: GlobalScope's context.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.GlobalScope;

public final class AppScope implements Scope {
    public static final AppScope INSTANCE = new AppScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}

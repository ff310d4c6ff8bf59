// Stand-in for kotlinx Dispatchers.Default under a renamed name.
package dispatch;

import coroutine.ExecutionContext;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public class BackgroundDispatcher implements ExecutionContext {
    @Override
    public CoroutineContext context() {
        return Dispatchers.getDefault();
    }
}

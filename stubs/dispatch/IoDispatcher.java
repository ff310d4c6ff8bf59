// Stand-in for kotlinx Dispatchers.IO under a renamed name.
package dispatch;

import coroutine.ExecutionContext;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public class IoDispatcher implements ExecutionContext {
    @Override
    public CoroutineContext context() {
        return Dispatchers.getIO();
    }
}

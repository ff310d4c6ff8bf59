// Stand-in for kotlinx.coroutines.Dispatchers under a renamed name.
package async;

import coroutine.ExecutionContext;
import dispatch.BackgroundDispatcher;
import dispatch.IoDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    public static final IoDispatcher ioDispatcher = new IoDispatcher();
    public static final BackgroundDispatcher defaultDispatcher = new BackgroundDispatcher();
    public static final ExecutionContext mainDispatcher = Dispatchers::getMain;
}

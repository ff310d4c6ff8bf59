// Stand-in for kotlinx.coroutines.Dispatchers under a renamed name.
package async;

import dispatch.BackgroundDispatcher;
import dispatch.IoDispatcher;

public final class DispatcherSet {
    public static final IoDispatcher ioDispatcher = new IoDispatcher();
    public static final BackgroundDispatcher defaultDispatcher = new BackgroundDispatcher();
}

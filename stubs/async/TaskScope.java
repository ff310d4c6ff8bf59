// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name: it is the kotlinx interface.
package async;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}

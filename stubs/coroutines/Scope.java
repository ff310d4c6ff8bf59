// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name: it is the kotlinx interface.
package coroutines;

public interface Scope extends kotlinx.coroutines.CoroutineScope {
}

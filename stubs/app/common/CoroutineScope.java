// Stand-in for kotlinx.coroutines.CoroutineScope under its renamed name.
package app.common;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

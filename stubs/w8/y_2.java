// Stand-in for kotlinx.coroutines.CoroutineScope under its renamed name.
package w8;

import kotlinx.coroutines.CoroutineScope;

public interface y_2 extends CoroutineScope {
}

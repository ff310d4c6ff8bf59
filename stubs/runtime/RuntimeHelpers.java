// Stand-in for kotlin.ResultKt, kotlinx newCoroutineContext's context merge and CollectionsKt helpers under a renamed name.
package runtime;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

public final class RuntimeHelpers {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // Without copyable thread-context elements, kotlinx's foldCopies is plain context addition.
    public static CoroutineContext newContext(CoroutineContext scopeContext, CoroutineContext context, boolean isNew) {
        return scopeContext.plus(context);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}

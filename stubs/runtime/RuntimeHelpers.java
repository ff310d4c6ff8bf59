// Stand-in for kotlin.ResultKt, kotlinx newCoroutineContext's context merge and CollectionsKt helpers under a renamed name.
package runtime;

import coroutine.ExecutionContext;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class RuntimeHelpers {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // Without copyable thread-context elements, kotlinx's foldCopies is plain context addition.
    public static ExecutionContext newContext(ExecutionContext scopeContext, ExecutionContext context, boolean isNew) {
        return scopeContext.plus(context);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}

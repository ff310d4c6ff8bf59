/*
 * Suppressing these checks lets the file use ContinuationImpl and
 * startCoroutineUninterceptedOrReturn from the coroutine runtime. The state field moves 0 to 1 to
 * 2: the first resume starts the block, the second hands the block's resumed result back, and any
 * later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Runs a suspend block with its receiver once, as the body of a freshly created coroutine.
private class ScopedInvokeContinuation(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val block: suspend Any?.() -> Any?
) : ContinuationImpl(completion) {
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (state) {
        0 -> {
            state = 1
            // An exception passed to the first resume is rethrown before the block starts.
            result.getOrThrow()
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        }

        1 -> {
            state = 2
            result.getOrThrow()
        }

        else -> throw IllegalStateException("This coroutine had already completed")
    }
}

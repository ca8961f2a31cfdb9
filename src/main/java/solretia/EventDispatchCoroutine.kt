/*
 * Adapts a suspend dispatcher to a (Source5, Continuation) function, routing FlowBackedState and
 * CompletableMessage events to the owner's handlers.
 */
package solretia

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class EventDispatchCoroutine internal constructor(
    internal val owner: Coroutine
) : (Source5, Continuation<Unit>) -> Any? {
    // Runs the dispatch on the caller's continuation; yields the suspended marker or Unit
    override fun invoke(event: Source5, continuation: Continuation<Unit>): Any? {
        return suspend { dispatch(event) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun dispatch(event: Source5) {
        // Checked in order; any other Source5 completes with no effect.
        when (event) {
            is FlowBackedState -> owner.onFlowBackedState(event)
            is CompletableMessage -> owner.onCompletableMessage(event)
            else -> {}
        }
    }
}

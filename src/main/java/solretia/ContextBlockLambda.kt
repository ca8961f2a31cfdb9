package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ContextBlockLambda(
    private val context: LifecycleOwner,
    private val start: Lifecycle.State,
    private val block: (Continuation<Unit>) -> Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call runs block (a compiled suspend block taking its continuation) while the owner is
     * at least in start; the incoming scope is never passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        context.repeatOnLifecycle(start) {
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> block.invoke(continuation) }
        }
    }
}

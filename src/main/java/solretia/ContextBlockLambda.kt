package solretia

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ContextBlockLambda(
    private val context: LifecycleOwner,
    private val start: LifecycleState,
    private val block: UnaryFunction<Continuation<Unit>, Any?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call wraps block in a new BlockCoroutine; the incoming scope is never passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineRunner.runInState(context, start, BlockCoroutine(block, null))
    }
}

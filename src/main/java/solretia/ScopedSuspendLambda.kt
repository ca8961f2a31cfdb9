/*
 * Adapts a suspend block with a CoroutineScope receiver into a suspend function that takes the
 * scope as its argument.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

internal class ScopedSuspendLambda(val block: suspend CoroutineScope.() -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        block(p1)
    }
}

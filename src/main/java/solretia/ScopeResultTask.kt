/*
 * Suspend callable that ignores its scope and, when invoked, passes its queue to
 * SourceDetacher.detachHandle.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class ScopeResultTask(
    private val queue: SourceDetacher
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SourceDetacher.detachHandle(queue)
    }
}

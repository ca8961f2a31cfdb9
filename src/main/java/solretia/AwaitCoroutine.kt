/*
 * Suspending function object that ignores its scope and clears the owner's listener.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class AwaitCoroutine(private val owner: ViewAttachTracker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.setListener(null)
    }
}

/*
 * Waits one second, then finishes the host activity if the scope is still active.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Finishes [host] after a one second delay
 */
class DelayedFinishCoroutine internal constructor(private val host: TabsActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        delay(1000L)
        // Cancellation during the delay throws here, so finish is skipped.
        scope.ensureActive()
        host.finish()
    }
}

/*
 * Suspend function object that runs block on a new DispatchContext. While it runs, a ScopeGuard
 * ties the work to the given lifecycle state and to the caller's Job.
 */
package solretia

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class WithContextLambda(
    private val state: CallbackHolder2,
    private val callback: Lifecycle.State,
    private val block: ComposableFunction2,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Requires a parent Job in the caller's context; without one it throws before the
        // dispatcher or guard is created.
        val parent = scope.coroutineContext[Job]
            ?: throw IllegalStateException("when[State] methods should have a parent job")
        val dispatcher = DispatchContext()
        val guard = ScopeGuard(state, callback, dispatcher.dispatcher, parent)
        try {
            return withContext(dispatcher, block)
        } finally {
            // Runs on normal return, on exception and on cancellation, so the guard is always
            // released.
            guard.release()
        }
    }
}

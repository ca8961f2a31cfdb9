package solretia

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A [Runnable] that resumes the wrapped continuation with [Unit] when run.
 */
class ContinuationRunnable(private val continuation: Continuation<Unit>) : Runnable {
    override fun run() {
        continuation.resume(Unit)
    }
}

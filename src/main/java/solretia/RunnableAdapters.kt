package solretia

import kotlin.coroutines.Continuation

/**
 * Converts this [Continuation] into a [Runnable].
 */
fun Continuation<Unit>.asRunnable(): Runnable {
    // Each call wraps this continuation in a new ContinuationRunnable.
    return ContinuationRunnable(this)
}

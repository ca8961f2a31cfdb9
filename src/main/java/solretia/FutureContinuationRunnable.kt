/*
 * Runnable that passes the outcome of a ListenableFuture2 to a coroutine continuation, so it
 * should run once the future has completed. A value resumes the continuation, cancellation cancels
 * it, and any other error resumes it with a failure.
 */
package solretia

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CancellableContinuation

class FutureContinuationRunnable<V>(
    private val consumer: CancellableContinuation<V>,
    private val callback: ListenableFuture2<V>,
) : Runnable {
    override fun run() {
        try {
            consumer.resumeWith(Result.success(callback.get()))
        } catch (e: Throwable) {
            // Report the underlying cause of the failure where there is one
            val cause = e.cause ?: e
            // A cancellation cancels the continuation instead of resuming it with a failure, so
            // the suspended coroutine is cancelled too.
            if (e is CancellationException) {
                consumer.cancel(cause)
            } else {
                consumer.resumeWith(Result.failure(cause))
            }
        }
    }
}

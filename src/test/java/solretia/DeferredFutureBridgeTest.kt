package solretia

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.IOException
import java.util.concurrent.ExecutionException

/** DeferredCompletionHandler hands a deferred's end (value, cancellation, failure) to a future. */
class DeferredFutureBridgeTest {

    private fun bridge(deferred: CompletableDeferred<Any?>): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture { completer ->
            deferred.invokeOnCompletion(DeferredCompletionHandler(completer, deferred))
            "bridge"
        }

    @Test
    fun aCompletedValueCompletesTheFuture() {
        val deferred = CompletableDeferred<Any?>()
        val future = bridge(deferred)
        assertFalse(future.isDone)
        deferred.complete("value")
        assertEquals("value", future.get())
    }

    @Test
    fun cancellingTheDeferredCancelsTheFuture() {
        val deferred = CompletableDeferred<Any?>()
        val future = bridge(deferred)
        deferred.cancel()
        assertTrue(future.isCancelled)
    }

    @Test
    fun aFailureFailsTheFutureWithItsCause() {
        val deferred = CompletableDeferred<Any?>()
        val future = bridge(deferred)
        val cause = IOException("down")
        deferred.completeExceptionally(cause)
        assertFalse(future.isCancelled)
        try {
            future.get()
            fail("expected the failure")
        } catch (e: ExecutionException) {
            assertSame(cause, e.cause)
        }
    }
}

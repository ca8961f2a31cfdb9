/*
 * Completion callback that copies a Deferred's outcome into a future completer: the value when the
 * cause is null, cancellation for CancellationException, otherwise the exception.
 */
package solretia

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class DeferredCompletionHandler(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val deferred: Deferred<Any?>
) : ((Throwable?) -> Unit) {

    override fun invoke(it: Throwable?) = onResult(it)

    fun onResult(it: Throwable?) {
        when (it) {
            // getCompleted throws unless the deferred has already completed with a value, so this
            // branch relies on a null cause arriving only after normal completion.
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(it)
        }
    }
}

/*
 * Attaches a source to a mediator on the main thread and builds LiveDataSource instances from a
 * suspending block. runOnMainImmediate returns the SourceDetacher that AddSourceCoroutine yields;
 * the two createAsync overloads differ only in taking the timeout as milliseconds or as a Duration
 * converted to milliseconds.
 */
package solretia

import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AsyncUtils {
    const val defaultTimeoutMillis: Long = 5000L

    suspend fun <T> runOnMainImmediate(
        mediator: Dispatcher5<T>,
        source: Config2<T>
    ): SourceDetacher {
        // The immediate main dispatcher runs the block without re-dispatching when the caller is
        // already on the main thread.
        return withContext(
            context = Dispatchers.Main.immediate,
            block = AddSourceCoroutine(
                mediator,
                source,
                null
            )
        )
    }

    fun <T> createAsync(
        context: CoroutineContext = EmptyCoroutineContext,
        timeoutMillis: Long = defaultTimeoutMillis,
        block: ComposableFunction2<in ObservableValue<T>, in Continuation<in Unit>, out Any?>
    ): Config2<T> {
        return LiveDataSource(
            context = context,
            timeoutMillis,
            block = block
        )
    }

    fun <T> createAsync(
        context: CoroutineContext = EmptyCoroutineContext,
        timeout: Duration,
        block: ComposableFunction2<in ObservableValue<T>, in Continuation<in Unit>, out Any?>
    ): Config2<T> {
        return LiveDataSource(
            context = context,
            DurationConverter.toMillis(timeout),
            block = block
        )
    }
}

package solretia

import java.util.function.Consumer
import kotlin.coroutines.Continuation

// Wraps the continuation so that it can be handed over as a Consumer
fun <T> Continuation<T>.asConsumer(): Consumer<T> {
    // Each call creates a new wrapper around the same continuation.
    return ContinuationConsumer2(this)
}

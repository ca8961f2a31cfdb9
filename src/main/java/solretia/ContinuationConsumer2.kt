/*
 * Adapts a one-shot Consumer callback to a coroutine Continuation. The first accepted value
 * resumes it, and the inherited atomic flag turns later calls into no-ops.
 */
package solretia

import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer

import kotlin.coroutines.Continuation

class ContinuationConsumer2<T>(private val continuation: Continuation<in T>) : AtomicBoolean( /* initialValue = */
    false
), Consumer<T> {
    override fun accept(t: T) {
        if (compareAndSet( /* expectedValue = */false,  /* newValue = */true)) {
            continuation.resumeWith(Result.success(t))
        }
    }

    override fun toString(): String {
        return "ContinuationConsumer(resultAccepted = " + get() + ")"
    }
}

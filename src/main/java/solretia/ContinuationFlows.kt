/*
 * Wraps a continuation as a Listener by handing it to ContinuationConsumer.
 */
package solretia

import kotlin.coroutines.Continuation

fun <T> Continuation<T>.asSuspendFlow(): Listener<T> = ContinuationConsumer(this)

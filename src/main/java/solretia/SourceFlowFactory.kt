/*
 * Creates a Dispatcher5, adds wd to it as a source whose observer drives a JobRelauncher sharing a
 * fresh Holder5, and returns the dispatcher.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

/**
 * Factory for wiring a [SourceListener5] to a [JobRelauncher].
 */
fun <T> createSourceFlow(
    wd: SourceListener5<T>,
    delayMillis: Long,
    scope: CoroutineScope
): Dispatcher5<T> {
    val mediator = Dispatcher5<T>()
    val holder = Holder5<T?>()
    val job = JobRelauncher(holder, scope, delayMillis, mediator, wd)
    mediator.addSource(wd, CallbackObserver(job))
    return mediator
}

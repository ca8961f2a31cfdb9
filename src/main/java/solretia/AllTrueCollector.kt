/*
 * Emits true only when the first three flags are all true.
 */
package solretia

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.allTrue(args: Array<Boolean>) {
    val (actor, locale, recipient) = args
    emit(actor && locale && recipient)
}

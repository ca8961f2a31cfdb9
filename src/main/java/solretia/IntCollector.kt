/*
 * Collects Int values into an optional callback, dropping them when it is null.
 */
package solretia

import kotlinx.coroutines.flow.FlowCollector

internal class IntCollector(private val callback: ((Int) -> Unit)?) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        callback?.invoke(value)
    }
}

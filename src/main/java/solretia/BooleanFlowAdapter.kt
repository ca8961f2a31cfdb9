/*
 * Collects the source Boolean flow into a FlowCollector2 built around each caller's collector.
 */
package solretia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowAdapter(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val wrappedCollector = FlowCollector2(collector)
        source.collect(wrappedCollector)
    }
}

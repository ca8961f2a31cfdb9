package solretia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<List<ComposableNode?>>
) : Flow<List<ComposableNode>> {
	
    override suspend fun collect(collector: FlowCollector<List<ComposableNode>>) {
        // Each upstream list passes through ComposableFilterCollector before reaching the
        // collector.
        upstream.collect(ComposableFilterCollector(collector))
    }
}

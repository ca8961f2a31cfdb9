/*
 * Turns an untyped upstream flow into a Flow<SizePair> by collecting it through a
 * NullFilteringCollector that wraps the downstream collector.
 */
package solretia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlow(
    private val upstream: Flow<Any>
) : Flow<SizePair> {
    override suspend fun collect(collector: FlowCollector<SizePair>) {
        upstream.collect(NullFilteringCollector(collector))
    }
}

/*
 * Cold flow that collects its upstream on every collect call. Each value passes through a
 * ForwardingCollector wrapped around the caller's collector.
 */
package solretia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappingFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ForwardingCollector(collector))
    }
}

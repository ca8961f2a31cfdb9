package solretia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of booleans that collects [upstream] through a [FilteringCollector].
 */
class BooleanFlowMapper(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection wraps the downstream collector in a new FilteringCollector.
        upstream.collect(FilteringCollector(collector))
    }

}

/*
 * Each collect re-collects the upstream flow through a ComposableFilterCollector that wraps the
 * downstream collector, so the emitted lists are typed as non-null entries.
 */
package solretia

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<List<NavBackStackEntry?>>
) : Flow<List<NavBackStackEntry>> {
	
    override suspend fun collect(collector: FlowCollector<List<NavBackStackEntry>>) {
        upstream.collect(ComposableFilterCollector(collector))
    }
}

/*
 * Builds read-only StateFlows whose current value comes from a supplier and whose updates come
 * from a separate Flow; combineStateFlows derives both from one array of StateFlows and a shared
 * transform.
 */
package solretia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object StateFlowFactory {
    fun <T> stateFlowOf(supplier: () -> T, flow: Flow<out T>): StateFlow<T> {
        return DerivedStateFlow(supplier, flow)
    }

    fun <T, R> combineStateFlows(
        flows: Array<StateFlow<T>>,
        transform: (Array<T>) -> R
    ): StateFlow<R> {
        val supplier = LatestValuesTransform(transform, flows)
        val flows = flows.copyOf()
        return stateFlowOf(supplier, CombinedFlow2(flows, transform))
    }
}

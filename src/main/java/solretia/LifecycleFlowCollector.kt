/*
 * Collects the flow into the given action inside repeatOnLifecycle for the owner's Active state,
 * so collection is tied to that lifecycle state.
 */
package solretia

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleFlowCollector(
    owner: LifecycleOwner,
    flow: Flow<*>,
    action: StateHolder6
) {
    owner.lifecycle.repeatOnLifecycle(TargetState.Active) {
        CollectFlowLambda(flow, action)
    }
}

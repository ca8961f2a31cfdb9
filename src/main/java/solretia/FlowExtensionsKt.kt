package solretia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The threshold defaults to STARTED; collection runs through LifecycleFlowCollector inside
 * callbackFlow.
 */
public fun <T> Flow<T>.flowWithLifecycle(lifecycle: Lifecycle, minActiveState: LifecycleState = LifecycleState.STARTED): Flow<T> {
    return callbackFlow(LifecycleFlowCollector(lifecycle, minActiveState, this))
}

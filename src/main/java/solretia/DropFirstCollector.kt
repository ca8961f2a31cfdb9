/*
 * A suspending block that watches a flow built from the state holder.
 */
package solretia

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

class DropFirstCollector internal constructor(
    internal val stateHolder: StateHolder3
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collectFirst()

    /**
     * Collects every value of the scrolling state after the initial one.
     */
    suspend fun collectFirst() {
        // drop(1) skips the value that snapshotFlow emits as soon as collection starts, so only
        // later changes reach the collector.
        WrappedFlow(snapshotFlow(ScrollingFlagProvider(stateHolder)))
            .drop(1)
            .collect(StateFlowCollector2(stateHolder))
    }
}

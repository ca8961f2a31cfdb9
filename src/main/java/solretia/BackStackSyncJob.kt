/*
 * Streams a snapshot-observed value from the FlowHolder, remaps it with mapLatest so a newer value
 * cancels unfinished mapping, and collects results back into the same holder; the companion
 * forwards painter updates to FlowHolder.update.
 */
package solretia

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.mapLatest

class BackStackSyncJob(private val viewModel: FlowHolder) {
    suspend fun observe() {
        val source = snapshotFlow(ComponentGetter(viewModel))
        val mapped = source.mapLatest(StateCollectorLambda(viewModel, null))
        mapped.collect(FlowEmitter(viewModel))
    }

    companion object {
        @JvmStatic
        suspend fun sendEvent(viewModel: FlowHolder, painter: PainterBase) = dispatchEvent(viewModel, painter)

        private suspend fun dispatchEvent(viewModel: FlowHolder, painter: PainterBase) {
            FlowHolder.update(viewModel, painter)
        }
    }
}

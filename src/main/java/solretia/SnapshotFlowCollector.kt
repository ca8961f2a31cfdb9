/*
 * Collects a snapshotFlow built from CountSupplier, passing each emitted Int to onChange,
 * suspending until cancelled.
 */
package solretia

import androidx.compose.runtime.snapshotFlow

suspend fun collectSnapshots(stateHolder: StateHolder3, onChange: (Int) -> Unit) {
    snapshotFlow(CountSupplier(stateHolder)).collect(IntCollector(onChange))
}

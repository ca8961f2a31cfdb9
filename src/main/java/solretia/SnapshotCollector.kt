/*
 * Turns snapshot reads of FirstVisibleIndex(state) into a flow, drops consecutive duplicates, and
 * feeds ValueCollector until cancelled.
 */
package solretia

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectFirstVisibleIndex(state: StateHolder3) {
    snapshotFlow(FirstVisibleIndex(state))
        .distinctUntilChanged()
        .collect(ValueCollector(state))
}

/*
 * Holds an index and a size, and when invoked writes the size as a Dp value into the state entry
 * at that index.
 */
package solretia

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.State

private class IndexedDpWriter(
    private val index: Int,
    private val size: Float
) : (State) -> Unit {
    override fun invoke(state: State) {
        writeState(state)
    }

    private fun writeState(state: State) {
        state.entryFor(index).update(Dp(size))
    }
}

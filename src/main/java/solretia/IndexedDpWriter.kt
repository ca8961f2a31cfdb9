package solretia

import androidx.compose.ui.unit.Dp

/**
 * Writes the stored size as a Dp value into the state entry at index. The size is read as dp
 * units.
 */
private class IndexedDpWriter(
    private val index: Int,
    private val size: Float
) : (StateScope) -> Unit {
    override fun invoke(state: StateScope) {
        writeState(state)
    }

    private fun writeState(state: StateScope) {
        state.entryFor(index).update(Dp(size))
    }
}

package solretia

import androidx.compose.ui.unit.dp

class StateDpUpdater(private val stateKey: Int, private val dpValue: Float) : (StateScope) -> Unit {
    /**
     * Converts the stored Float to Dp and applies it by whichever selection mode the state
     * reports.
     */
    override operator fun invoke(state: StateScope) {
        val reference = state.reference(stateKey)
        val value = this.dpValue
        if (state.selectionMode() == SelectionMode.SINGLE) {
            reference.applySingle(value.dp)
        } else {
            reference.applyMultiple(value.dp)
        }
    }
}

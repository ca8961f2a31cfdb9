/*
 * Applies dpValue, as dp, to the constraint reference for stateKey, using applySingle in SINGLE
 * selection mode and applyMultiple in every other mode.
 */
package solretia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.State

class StateDpUpdater(private val stateKey: Int, private val dpValue: Float) : (State) -> Unit {
    override operator fun invoke(state: State) {
        val reference = state.reference(stateKey)
        val value = this.dpValue
        if (state.selectionMode() == SelectionMode.SINGLE) {
            reference.applySingle(value.dp)
        } else {
            reference.applyMultiple(value.dp)
        }
    }
}

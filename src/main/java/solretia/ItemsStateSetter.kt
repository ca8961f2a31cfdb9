/*
 * ConstraintLayout state callback that fills one helper with the items' identifiers and a pixel
 * spacing.
 */
package solretia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.State

internal class ItemsStateSetter(private val index: Int, private val spacing: Float, private val items: Array<IdHandles>) : (State) -> Unit {
    override fun invoke(state: State) {
        // The helper is looked up by index using OPTION_D, and both setters act on that one
        // result.
        state.lookup(index, Option3.OPTION_D).run {
            setItems(*items.map { it.identifier }.toTypedArray())
            // Spacing is given in dp and converted with the state's density.
            setFlags(state.toPx(spacing.dp))
        }
    }
}

package solretia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.State

class ItemsLayout internal constructor(
    private val key: Int,
    private val spacing: Float,
    private val children: Array<IdHandles>,
) : (State) -> Unit {

    /**
     * Lets the layout be passed wherever a Function1 is expected; it only forwards to
     * applyState.
     */
    override operator fun invoke(state: State) {
        applyState(state)
    }

    fun applyState(state: State) {
        // Children are listed in array order, so reordering the array reorders the items.
        val style = state.styleFor(key, Option3.OPTION_E)
        val ids = children.map { it.id }.toTypedArray()
        style.setItems(*ids)
        // Spacing is held in dp and converted to pixels with the given state's density on every
        // apply.
        style.setFlags(state.toPx(spacing.dp))
    }
}

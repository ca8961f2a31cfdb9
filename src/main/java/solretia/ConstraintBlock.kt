/*
 * Adapts a configuration block into a callback on the constraint layout State, so the block can be
 * run once that State is available.
 */
package solretia

import androidx.constraintlayout.compose.State

class ConstraintBlock(
    private val configBlock: (ComposeModifier) -> Unit,
    private val constraintId: ConstraintLayoutScope2
) : (State) -> Unit {

    fun applyConstraints(state: State) {
        // The constraints are looked up by the id of the given scope, so the block configures only
        // that one element.
        configBlock.invoke(state.constraints(constraintId.id))
    }

    override fun invoke(state: State) {
        applyConstraints(state)
    }
}

/*
 * Works as a constraint-setting callback for a Compose ConstraintLayout State: when invoked, it
 * looks up the constraints for ref's id and hands them to block together with the gap.
 */
package solretia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference

class ConstraintsLambda(
    private val block: ComposableFunction2<ConstraintReference, Float, Unit>,
    private val ref: ConstraintLayoutScope2,
    private val gap: Float
) : (State) -> Unit {

    override operator fun invoke(p: State) {
        applyConstraints(p)
    }

    fun applyConstraints(state: State) {
        state?.let {
            // The gap is wrapped as dp, run through the state's convertDp and passed to block as a
            // Float.
            block.invoke(state.constraints(ref.id), it.convertDp(gap.dp).toFloat())
        }
    }
}

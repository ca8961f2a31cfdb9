package solretia

import androidx.compose.ui.unit.dp

class ConstraintsLambda(
    private val block: ComposableFunction2<TaskResult, Float, Unit>,
    private val ref: ConstraintLayoutScope2,
    private val gap: Float
) : (StateScope) -> Unit {

    override operator fun invoke(p: StateScope) {
        applyConstraints(p)
    }

    fun applyConstraints(state: StateScope) {
        state?.let {
            // The gap is taken as dp and converted by the scope, then passed as a Float with ref's
            // constraints.
            block.invoke(state.constraints(ref.id), it.convertDp(gap.dp).toFloat())
        }
    }
}

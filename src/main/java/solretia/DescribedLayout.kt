/*
 * Implements LayoutPolicy by building constraints from a description lambda, so each applyState
 * call runs the lambda on a new ConstraintLayoutScope and applies that scope to the given State.
 */
package solretia

import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.State

class DescribedLayout(val description: (ConstraintLayoutScope) -> Unit, private val modifier: LayoutDefinition? = null) :LayoutPolicy
    {
    // Measuring, intrinsic width and the remeasure check all use LayoutPolicy's default behavior.
    override fun measure(state: State, measurables: List<Measurable>) {
                super.measure(state, measurables)
    }

    override fun intrinsicWidth(scope: IntrinsicScope, height: Int) {
                super.intrinsicWidth(scope, height)
    }
    override fun needsRemeasure(measurables: List<Measurable>): Boolean {
                return super.needsRemeasure(measurables)
    }

    override fun getModifier(): LayoutDefinition? {
        return modifier
    }

    // Returns this object without keeping the name or value.
    override fun withFloat(name: String, f: Float): LayoutDefinition {
        return this

    }
    override fun applyState(state: State) {
        val scope = (ConstraintLayoutScope())
        // The description must run before applyTo so the scope holds its constraints.
        description(scope)
        scope.applyTo( state)
    }

}

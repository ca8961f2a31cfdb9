/*
 * Constraint-layout callback that maps the State and stores the result as the constraints for the
 * owner's id.
 */
package solretia

import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.State

class StateBindingLambda(private val owner: ConstraintScope2,
                         private val transform: AppDefaults) :
    Lambda<Unit>(1), (State) -> Unit {

    override fun invoke(p1: State) {
        applyTo(p1)
    }

    fun applyTo(it: State) {
        // transform must also be a StateMapper, or the cast throws ClassCastException before any
        // constraints are set.
        it.constraints(owner.id).set(
            (transform as StateMapper).map(it)
        )
    }


}

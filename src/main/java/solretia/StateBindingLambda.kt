package solretia

import kotlin.jvm.internal.Lambda

class StateBindingLambda(private val owner: ConstraintScope2,
                         private val transform: AppDefaults) :
    Lambda<Unit>(1), (StateScope) -> Unit {

    override fun invoke(p1: StateScope) {
        applyTo(p1)
    }

    /**
     * transform must also be a StateMapper, or the cast throws ClassCastException.
     */
    fun applyTo(it: StateScope) {
        it.constraints(owner.id).set(
            (transform as StateMapper).map(it)
        )
    }


}

package solretia

import android.transition.Transition

object TransitionCheck : LambdaBase<Unit>(1),
    (Transition) -> Unit {
    override fun invoke(p1: Transition) {
        // A Transition has no effect.
        checkTransition(p1)
    }

    // Intentionally does nothing with the transition
    fun checkTransition(it: Transition) {
    }
}

package solretia

import android.transition.Transition

object TransitionCheck : LambdaBase(1),
    UnaryFunction {
    override fun invoke(p1: Any?): Any {
        // Anything that isn't a Transition throws ClassCastException; a Transition has no effect.
        checkTransition(p1 as Transition)
        return Unit
    }

    // Intentionally does nothing with the transition
    fun checkTransition(it: Transition) {
    }
}

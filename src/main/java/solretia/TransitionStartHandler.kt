package solretia

import android.transition.Transition

/**
 * Default transition action of Transition.addTransitionListener: ignores the transition.
 */
object TransitionStartHandler : kotlin.jvm.internal.Lambda<Unit>(1), (Transition) -> Unit {
    override operator fun invoke(it: Transition) {
    }
}

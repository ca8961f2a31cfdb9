/*
 * Adapts separate lambdas to the platform Transition.TransitionListener interface, so callers can
 * supply per-event handlers without subclassing. Each callback forwards the transition unchanged
 * to its matching lambda.
 */
package solretia

import android.transition.Transition

/**
 * Constructor parameters run end, resume, pause, cancel, start; positional callers must follow
 * this order rather than the order events fire.
 */
class LambdaTransitionListener(private val onEnd: (Transition) -> Unit, private val onResume: (Transition) -> Unit, private val onPause: (Transition) -> Unit, private val onCancel: (Transition) -> Unit, private val onStart: (Transition) -> Unit) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        onEnd.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        onResume.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        onPause.invoke(transition)
    }

    override fun onTransitionCancel(transition: Transition) {
        onCancel.invoke(transition)
    }

    override fun onTransitionStart(transition: Transition) {
        onStart.invoke(transition)
    }
}

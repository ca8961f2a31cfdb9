package solretia

import android.transition.Transition

/**
 * Transition listener that hands only the cancel event to the action; the other events do nothing.
 */
class TransitionCancelListener(private val action: (Transition) -> Unit) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
        action.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}

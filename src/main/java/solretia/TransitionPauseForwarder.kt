package solretia

import android.transition.Transition

/**
 * Transition listener that hands only the pause event to the action; the other events do nothing.
 */
class TransitionPauseForwarder(private val action: (Transition) -> Unit) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
        action.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {
    }
}

package solretia

import android.transition.Transition

/**
 * Transition listener that hands only the start event to the action; the other events do nothing.
 */
class TransitionEndListener(private val action: (Transition) -> Unit) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        action.invoke(transition)
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
